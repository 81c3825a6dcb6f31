/*
 * Keeps string settings in the private "config" preferences file; commit() stores each value
 * before setConfig returns.
 */
package com.telroria.ttmy.model;

import android.content.Context;
import android.content.SharedPreferences;

public class Config {
	private SharedPreferences preferences;

	public Config(Context context) {
		preferences = context.getSharedPreferences("config",
				Context.MODE_PRIVATE);
	}

	public void setConfig(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}
}
