/*
 * Shows a web page in a WebView, using the "url" and "title" intent extras, with a SplashView laid
 * over a FrameLayout and an ApiForJs bridge exposed to page scripts as "api". While it is alive, a
 * broadcast with action "action.refreshCollect" reloads the page. Results from activities started
 * for a result are passed back into the page: either by calling a named JavaScript callback or by
 * reloading.
 */
package com.telroria.jiazhuangguajia_pnkzzs;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telroria.jiazhuangguajia_pnkzzs.utils.ApiForJs;
import com.telroria.jiazhuangguajia_pnkzzs.utils.Log;

public class CommonActivity extends Activity {
	private FrameLayout frameLayout;

	private WebView webView;

	private SplashView splashView;

	private TextView tv_top_common_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common);

		// The receiver is registered here and unregistered in onDestroy, so each activity instance
		// keeps exactly one registration for its whole lifetime.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("action.refreshCollect");
		registerReceiver(mRefreshBroadcastReceiver, intentFilter);

		frameLayout = findViewById(R.id.fl);
		splashView = new SplashView(this);
		frameLayout.addView(splashView);

		webView = findViewById(R.id.wb_common);
		// JavaScript must be enabled, as on the next line, for page scripts to reach the "api"
		// bridge object.
		webView.addJavascriptInterface(new ApiForJs(this, webView, this,
				splashView), "api");
		webView.getSettings().setJavaScriptEnabled(true);

		// Requires extras carrying "url" and "title"; both are cast to String, so a non-String
		// value fails here.
		String Url = (String) getIntent().getExtras().get("url");
		String Title = (String) getIntent().getExtras().get("title");

		tv_top_common_title = findViewById(R.id.tv_top_common_title);
		tv_top_common_title.setText(Title);

		webView.loadUrl(Url);
	}

	private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			// The filter only admits this action, so this check only guards against another action
			// arriving.
			if (intent.getAction().equals("action.refreshCollect")) {
				webView.reload();
			}
		}
	};

	@Override
	public void onDestroy() {
		unregisterReceiver(mRefreshBroadcastReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.common, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Click handler with a View parameter; it closes this screen and returns to the previous one.
	 */
	public void onBackClick(View v) {
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// On RESULT_OK the result bundle supplies "jsCallBack" (a page function name) and "val".
		// For example, jsCallBack "setArea" and val "12" load javascript:setArea("12"); into the
		// page.
		String jsCallBack = "";
		String str = "";
		switch (resultCode) {
		case RESULT_OK:
			Bundle b = data.getExtras();
			str = b.getString("val");
			jsCallBack = b.getString("jsCallBack");
			Log.i("", "result:" + jsCallBack + "(\"" + str + "\"");
			webView.loadUrl("javascript:" + jsCallBack + "(\"" + str + "\");");
			break;
		// A result code of 2 only reloads the page, leaving the callback unused.
		case 2:
			webView.reload();
			break;
		default:
			break;
		}
		// After any result, including a cancelled one, the activity is recreated when the title
		// shown is "在线工地".
		if (tv_top_common_title.getText().equals("在线工地")) {
			recreate();
		}
	}
}
