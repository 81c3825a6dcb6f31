/*
 * Info logging that is written only in debug builds.
 */
package com.telroria.jiazhuangguajia_pnkzzs.utils;

import com.telroria.jiazhuangguajia_pnkzzs.BuildConfig;

public class Log {
	public static void i(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			android.util.Log.i(tag, msg);
		}
	}
}
