/*
 * Web screen for the editing page, with a SplashView overlay and the "api" bridge. Its share and
 * collect buttons call functions in the loaded page.
 */
package com.telroria.jiazhuangguajia_pnkzzs;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telroria.jiazhuangguajia_pnkzzs.utils.ApiForJs;
import com.telroria.jiazhuangguajia_pnkzzs.utils.Log;

public class DiyActivity extends Activity {
	private FrameLayout frameLayout;

	private WebView webView;

	private SplashView splashView;

	private TextView tv_top_common_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diy);

		frameLayout = findViewById(R.id.fl);
		splashView = new SplashView(this);
		frameLayout.addView(splashView);

		webView = findViewById(R.id.wb_diy);
		webView.addJavascriptInterface(new ApiForJs(this, webView, this,
				splashView), "api");
		webView.getSettings().setJavaScriptEnabled(true);

		// The "url" extra is read, but the page loaded below is a fixed address.
		String Url = (String) getIntent().getExtras().get("url");

		// Appending the current milliseconds gives each load a distinct query string, so a cached
		// copy is not reused. The Log call computes its own timestamp, so the logged value can
		// differ slightly from the one loaded.
		webView.loadUrl("https://app.example/apphtml/diy/diyEdit.html?"
				+ System.currentTimeMillis());
		Log.i("diyurl", "https://app.example/apphtml/diy/diyEdit.html?"
				+ System.currentTimeMillis());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.diy, menu);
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

	public void onBackClick(View v) {
		finish();
	}

	/**
	 * Calls showShare(), which the loaded page must define; if it does not, nothing visible
	 * happens.
	 */
	public void onShareClick(View v) {
		webView.loadUrl("javascript:showShare();");

	}

	public void onCollectClick(View v) {
		webView.loadUrl("javascript:showCollect();");

	}

}
