/*
 * Creates one Volley request queue when the process starts and keeps it in the static queue field,
 * which stays null until then.
 */
package com.telroria.jiazhuangguajia_pnkzzs;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class PushApplication extends Application {

	public static RequestQueue queue;

	@Override
	public void onCreate() {
		super.onCreate();
		queue = Volley.newRequestQueue(this);
	}
}
