/*
 * Home screen: shows the bundled home/index.html page in a WebView with JavaScript on and an
 * ApiForJs object reachable from page scripts as "api". No splash view is passed, so a finished
 * page load hides nothing.
 */
package com.telroria.jiazhuangguajia_pnkzzs;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.telroria.jiazhuangguajia_pnkzzs.utils.ApiForJs;

public class MainActivity extends Activity {
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		webView = findViewById(R.id.wb_main);
		webView.addJavascriptInterface(
				new ApiForJs(this, webView, null, null), "api");
		webView.getSettings().setJavaScriptEnabled(true);

		webView.loadUrl("file:///android_asset/home/index.html");
	}
}
