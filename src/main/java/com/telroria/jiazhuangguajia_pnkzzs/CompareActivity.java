/*
 * Loads the "url" intent extra into a JavaScript-enabled WebView with the "api" bridge, adding a
 * SplashView to the LinearLayout "ll". There is no title bar text and no back handler, unlike the
 * other web screens.
 */
package com.telroria.jiazhuangguajia_pnkzzs;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.telroria.jiazhuangguajia_pnkzzs.utils.ApiForJs;

public class CompareActivity extends Activity {

	private WebView mWebView;

	private SplashView splashView;

	private LinearLayout linearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_compare);

		splashView = new SplashView(this);
		mWebView = findViewById(R.id.wb_compare);
		linearLayout = findViewById(R.id.ll);
		linearLayout.addView(splashView);

		mWebView.addJavascriptInterface(new ApiForJs(this, mWebView, this,
				splashView), "api");
		mWebView.getSettings().setJavaScriptEnabled(true);

		String Url = (String) getIntent().getExtras().get("url");

		mWebView.loadUrl(Url);
	}
}
