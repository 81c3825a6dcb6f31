/*
 * Object that page JavaScript reaches through the WebView. Its constructor installs a
 * WebViewClient that hides the given splash view once a page finishes loading, and replaces any
 * client set earlier.
 */
package com.telroria.jiazhuangguajia_pnkzzs.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telroria.jiazhuangguajia_pnkzzs.SplashView;

public class ApiForJs {

	public ApiForJs(Context context, WebView webView, Activity activity,
			final SplashView splashView) {
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// 页面加载完成, 隐藏启动画面
				if (splashView != null) {
					splashView.setVisibility(View.GONE);
				}
			}
		});
	}
}
