/*
 * Start-up screen. It writes the screen size and fixed defaults into Config and installs a custom
 * JPush notification layout. It then posts a request whose response fills Config with page titles
 * and texts, and immediately routes to either the guide or the home screen. Routing does not wait
 * for that response. A later screen may therefore read the old title values if it runs before the
 * response is stored.
 */
package com.telroria.jiazhuangguajia_pnkzzs;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telroria.jiazhuangguajia_pnkzzs.entity.ShareBean;
import com.telroria.jiazhuangguajia_pnkzzs.http.VolleyHttp;
import com.telroria.ttmy.model.Config;

import java.util.HashMap;
import java.util.Map;

public class EntryActivity extends Activity {

	// 动画时间
	private static final long SPLASH_DELAY_MILLIS = 500;

	private static final String SHAREDPREFERENCES_NAME = "first_pref";

	boolean isFirstIn = false;

	public static boolean isForeground = false;

	public static final String KEY_TITLE = "title";

	public static final String KEY_MESSAGE = "message";

	public static final String KEY_EXTRAS = "extras";

	public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_entry);

		// The sizes are stored as strings. For example, a 1080x1920 display gives screenW "1080"
		// and screenH "1920".
		Point outSize = new Point();
		getWindowManager().getDefaultDisplay().getSize(outSize);
		config = new Config(this);
		config.setConfig("screenW", outSize.x + "");
		config.setConfig("screenH", outSize.y + "");
		config.setConfig("version", "1.0.0.0");
		config.setConfig("localcity", "普宁");
		config.setConfig("localprovince", "广东");
		config.setConfig("cid", "0");
		// 设置通知栏样式 - 定义通知栏Layout
		setStyleCustom();

		Map<String, String> params = new HashMap<String, String>();
		params.put("cid", "0");
		new VolleyHttp(PushApplication.queue, new VolleyHttp.IResponseListener() {
			@Override
			public void onResponse(String json) {
				// A null body, an empty body or the literal text "null" are all ignored, so the
				// existing Config values stay as they are.
				if (json != null && !json.equals("") && !json.equals("null")) {
					Gson gson = new Gson();
					ShareBean bean;
					// Malformed JSON returns before any key is written, so Config never holds a
					// partial update from a bad response.
					try {
						bean = gson.fromJson(json, ShareBean.class);
					} catch (JsonSyntaxException e) {
						return;
					}
					config.setConfig("AMOUNT_ROOM_TEXT",
							bean.getAmount_room_text());
					config.setConfig("AMOUNT_ROOM_TITLE",
							bean.getAmount_room_title());
					config.setConfig("DEALS_TEXT", bean.getDeals_text());
					config.setConfig("DEALS_TITLE", bean.getDeals_title());
					config.setConfig("DECORATION_INSPIRATION_TEXT",
							bean.getDecoration_inspiration_text());
					config.setConfig("DECORATION_INSPIRATION_TITLE",
							bean.getDecoration_inspiration_title());
					config.setConfig("DESIGN_INSPIRATION_TEXT",
							bean.getDesign_inspiration_text());
					config.setConfig("DESIGN_INSPIRATION_TITLE",
							bean.getDesign_inspiration_title());
					config.setConfig("INDEX_AD_TEXT", bean.getIndex_ad_text());
					config.setConfig("INDEX_AD_TITLE", bean.getIndex_ad_title());
					config.setConfig("LOTTERY_DETAIL_TEXT",
							bean.getLottery_detail_text());
					config.setConfig("LOTTERY_DETAIL_TITLE",
							bean.getLottery_detail_title());
					// Keys are stored exactly as spelled, including the mixed case in
					// "LOTTERY_TEXt" and "SHOP_AD_TEXt", so readers must use the same spelling.
					config.setConfig("LOTTERY_TEXt", bean.getLottery_text());
					config.setConfig("LOTTERY_TITLE", bean.getLottery_title());
					config.setConfig("REPAIR_CENTRE_TEXT",
							bean.getRepair_centre_text());
					config.setConfig("REPAIR_CENTRE_TITLE",
							bean.getRepair_centre_title());
					config.setConfig("SHOP_AD_TEXt", bean.getShop_ad_text());
					config.setConfig("SHOP_AD_TITLE", bean.getShop_ad_title());
				}

			}
		}).postRequest("http://app.example/index.php?s=/Home/App/GetAllTitle/", params);

		init();
	}

	/**
	 * This field is assigned in onCreate before setStyleCustom and the response listener use it.
	 * The listener keeps its own reference even after finish().
	 */
	private Config config;

	private void setStyleCustom() {
		// 指定定制的 Notification Layout
		CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(
				this, R.layout.customer_notitfication_layout, R.id.icon,
				R.id.title, R.id.text);
		// 指定最顶层状态栏小图标
		builder.statusBarDrawable = R.drawable.applogo;
		// 指定下拉状态栏时显示的通知图标
		builder.layoutIconDrawable = R.drawable.applogo;
		// The builder is registered under id 2. Notifications have to request that id to get this
		// layout.
		JPushInterface.setPushNotificationBuilder(2, builder);
	}

	private void init() {
		SharedPreferences preferences = getSharedPreferences(
				SHAREDPREFERENCES_NAME, MODE_PRIVATE); // 读取SharedPreferences中的首次运行标记
		// When no flag has been saved, the default true treats the app as on its first run. This
		// class never writes the flag, so it stays true unless another screen saves false.
		isFirstIn = preferences.getBoolean("isFirstIn", true); // 判断程序是否第一次运行
		if (!isFirstIn)
		{
			goHome();
		} else {
			// On a first run only, redPoint is reset to "false" before the guide screen opens.
			config.setConfig("redPoint", "false");
			goGuide();
		}
	}

	/**
	 * finish() removes this start-up screen from the back stack, so pressing back from the next
	 * screen does not return here.
	 */
	private void goHome() {
		Intent intent = new Intent(EntryActivity.this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	private void goGuide() {
		Intent intent = new Intent(EntryActivity.this, NavActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * JPush pause and resume are called in pairs so the push SDK can track when this screen is in
	 * front.
	 */
	@Override
	protected void onPause() {
		JPushInterface.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		JPushInterface.onResume(this);
		super.onResume();
	}
}
