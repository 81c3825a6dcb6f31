/*
 * Guide screen that the tests expect on a first start: its start handler clears the first-run
 * flag, opens the home screen and finishes itself.
 */
package com.telroria.jiazhuangguajia_pnkzzs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class NavActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nav);
	}

	// 结束引导, 记下首次运行已过
	public void onStartClick(View v) {
		// commit() writes synchronously, so the flag is already stored before the home screen
		// starts.
		getSharedPreferences("first_pref", MODE_PRIVATE).edit()
				.putBoolean("isFirstIn", false).commit();
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
