/*
 * Web screen for the room list page, with a SplashView overlay and the "api" bridge. The "url" and
 * "title" intent extras set the page and the header text. Its filter, design and help buttons
 * drive the page only by calling its showFilter, showDiy and showHelp functions.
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

public class DiyRoomsActivity extends Activity {

	private FrameLayout frameLayout;

	private WebView webView;

	private SplashView splashView;

	private TextView tv_top_common_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diy_rooms);

		frameLayout = findViewById(R.id.fl);
		splashView = new SplashView(this);
		frameLayout.addView(splashView);

		webView = findViewById(R.id.wb_diyrooms);
		webView.addJavascriptInterface(new ApiForJs(this, webView, this,
				splashView), "api");
		webView.getSettings().setJavaScriptEnabled(true);

		// Both extras must be present, because getExtras() is read directly.
		String Url = (String) getIntent().getExtras().get("url");
		String Title = (String) getIntent().getExtras().get("title");

		tv_top_common_title = findViewById(R.id.tv_top_common_title);
		tv_top_common_title.setText(Title);
		webView.loadUrl(Url);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.diy_rooms, menu);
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
	 * These handlers depend on the loaded page defining the named function. A page without it
	 * simply ignores the call.
	 */
	public void onFilterClick(View v) {
		webView.loadUrl("javascript:showFilter();");
	}

	public void onDiyClick(View v) {
		webView.loadUrl("javascript:showDiy();");
	}

	public void onHelpClick(View v) {
		webView.loadUrl("javascript:showHelp();");
	}
}
