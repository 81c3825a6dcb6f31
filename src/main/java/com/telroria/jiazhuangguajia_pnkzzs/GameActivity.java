/*
 * Opens the bundled lottery asset page in a JavaScript-enabled WebView, with a SplashView overlay
 * and the "api" bridge. The page is fixed, so intent extras are not read, and the back button
 * handler only closes the screen.
 */
package com.telroria.jiazhuangguajia_pnkzzs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telroria.jiazhuangguajia_pnkzzs.utils.ApiForJs;

public class GameActivity extends Activity {
	private FrameLayout frameLayout;

	private WebView webView;

	private SplashView splashView;

	private TextView tv_top_common_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);

		frameLayout = findViewById(R.id.fl);
		splashView = new SplashView(this);
		frameLayout.addView(splashView);

		webView = findViewById(R.id.wb_game);
		webView.addJavascriptInterface(new ApiForJs(this, webView, this,
				splashView), "api");
		webView.getSettings().setJavaScriptEnabled(true);

		webView.loadUrl("file:///android_asset/home/myLottery.html");



	}
	/**
	 * Click handler with a View parameter; it finishes the activity and returns to whichever
	 * screen started it.
	 */
	public void onBackClick(View v) {
		finish();
	}
}
