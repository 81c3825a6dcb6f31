/*
 * Robolectric tests that run the app's screens in-process and check where each one leads and what
 * it stores. launch drives a start from the launcher intent. It can first start a local HTTP
 * server that answers the titles request from a JSON file, then waits for a request on the shared
 * Volley queue to finish. screen builds one activity, checks its WebView and splash, and clicks
 * its buttons. All calls share the application context, so preferences written by one launch are
 * seen by later launches in the same test.
 */
package com.telroria.jiazhuangguajia_pnkzzs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.telroria.jiazhuangguajia_pnkzzs.entity.ShareBean;
import com.telroria.jiazhuangguajia_pnkzzs.utils.ApiForJs;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowWebView;

import app.example.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private Context context = RuntimeEnvironment.getApplication();

	// 如桌面启动应用 (titles: 替身服务器的数据, null 时不在), 返回接着打开的界面
	String launch(String titles) throws Exception {
		// The server binds port 80 and is stopped after the wait, so launch calls must not
		// overlap. With null titles no server runs, and the request fails.
		HttpServer server = titles == null ? null : AppServer.start(titles);
		// A one-element array lets the lambda set the flag. Any finished request counts, whether
		// it succeeded or failed.
		final boolean[] answered = { false };
		PushApplication.queue.addRequestFinishedListener(request -> answered[0] = true);
		Intent launcher = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());
		// The launcher intent must name EntryActivity, the screen every start goes through.
		assertEquals(EntryActivity.class.getName(), next(launcher));
		Activity activity = Robolectric.buildActivity(EntryActivity.class,
				launcher).setup().get();
		// Polls up to 500 times at 20 ms each, about 10 s. Each pass idles the main looper,
		// because Volley delivers answers on the main thread and the entry screen acts on them
		// there.
		for (int i = 0; i < 500 && !answered[0]; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		if (server != null) {
			server.stop(0);
		}
		// Fails if no request finished in time or if the entry screen did not finish itself.
		assertTrue(answered[0] && activity.isFinishing());
		// peekNextStartedActivity returns the intent without consuming it. next throws if no
		// activity was started.
		return next(shadowOf(activity).peekNextStartedActivity());
	}

	/**
	 * Works only for explicit intents; with a null component or a null intent this throws.
	 */
	private static String next(Intent intent) {
		return intent.getComponent().getClassName();
	}

	/**
	 * Writes the JSON to a temporary file and returns its path, which AppServer.start reads.
	 */
	private static String titles(String json) throws Exception {
		File file = File.createTempFile("titles", ".json");
		Files.write(file.toPath(), json.getBytes("UTF-8"));
		return file.getPath();
	}

	/**
	 * First start: the server answers cid 0 with one entry per ShareBean field, each value being
	 * the field name plus " 标题".
	 */
	@Test
	public void firstRunStoresSettingsAndTitlesThenOpensGuide() throws Exception {
		JsonObject share = new JsonObject();
		for (Field field : ShareBean.class.getDeclaredFields()) {
			share.addProperty(field.getName(), field.getName() + " 标题");
		}
		assertEquals(NavActivity.class.getName(),
				launch(titles("{\"0\": " + share + "}")));
		Map<String, ?> config = context.getSharedPreferences("config",
				Context.MODE_PRIVATE).getAll();
		DisplayMetrics screen = context.getResources().getDisplayMetrics();
		// Seven start-up settings are joined into one string, so a single failure message shows
		// all of them.
		assertEquals(screen.widthPixels + " " + screen.heightPixels
				+ " 1.0.0.0 普宁 广东 0 false", config.get("screenW") + " "
				+ config.get("screenH") + " " + config.get("version") + " "
				+ config.get("localcity") + " " + config.get("localprovince") + " "
				+ config.get("cid") + " " + config.get("redPoint"));
		int stored = 0; // 每个标题在自己的键下
		// Every config value must be a String, or this cast throws. None of the seven settings
		// match key + " 标题", so 18 means each ShareBean field was stored under its own name,
		// compared ignoring case.
		for (Map.Entry<String, ?> entry : config.entrySet()) {
			if ((entry.getKey() + " 标题").equalsIgnoreCase((String) entry.getValue())) {
				stored++;
			}
		}
		assertEquals(18, stored);
		// The push notification builder registered under id 2 must use the custom notification
		// layout and the app logo as its status bar icon.
		assertEquals(R.layout.customer_notitfication_layout,
				JPushInterface.builders.get(2).layout);
		assertEquals(R.drawable.applogo, JPushInterface.builders.get(2).statusBarDrawable);
	}

	/**
	 * Sets isFirstIn to false first, so every start counts as a later start and must open
	 * MainActivity, whatever the titles answer is.
	 */
	@Test
	public void laterRunOpensHomeAndNoAnswerStoresNoTitle() throws Exception {
		context.getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit()
				.putBoolean("isFirstIn", false).commit();
		// 应答 null, 非 JSON, 再是服务器不在
		assertEquals(MainActivity.class.getName(), launch(titles("{\"1\": {}}")));
		// cid 0 is answered with the JSON string "<html>", not a titles object.
		assertEquals(MainActivity.class.getName(), launch(titles("{\"0\": \"<html>\"}")));
		assertEquals(MainActivity.class.getName(), launch(null));
		// Six entries remain after the three starts, so none of them added a title key.
		assertEquals(6, context.getSharedPreferences("config",
				Context.MODE_PRIVATE).getAll().size());
	}

	// 启动界面, 查页面和启动画面; 再依次点击按钮, 查送出的 JavaScript 或界面 (null: 关闭)
	private <T extends Activity> T screen(Class<T> type, int id, String url,
			int container, Object... clicks) throws Exception {
		// Every screen gets url and title extras. The title "在线报价" is what the CommonActivity test
		// expects to see in its header.
		T activity = Robolectric.buildActivity(type, new Intent(context, type)
				.putExtra("url", url).putExtra("title", "在线报价")).setup().get();
		WebView webView = activity.findViewById(id);
		// With id 0, or when no such view exists, the WebView checks are skipped, and clicks are
		// checked against the next started activity instead of the loaded URL.
		ShadowWebView web = webView == null ? null : shadowOf(webView);
		if (web != null) {
			// The loaded URL only has to start with the given one, so extra query text is
			// accepted.
			assertTrue(web.getJavascriptInterface("api") instanceof ApiForJs
					&& webView.getSettings().getJavaScriptEnabled()
					&& web.getLastLoadedUrl().startsWith(url));
			if (url.startsWith("file:///android_asset/")) {
				activity.getAssets().open(url.substring(22)).close();
			}
			ViewGroup group = activity.findViewById(container);
			// The splash must be the container's last child. When no container is found, the
			// splash checks are skipped.
			View splash = group == null ? null : group.getChildAt(group
					.getChildCount() - 1);
			assertTrue(group == null || splash instanceof SplashView
					&& splash.isShown());
			// Calls the installed client directly to act as a finished page load, which must hide
			// the splash.
			web.getWebViewClient().onPageFinished(webView, url);
			assertTrue(group == null || !splash.isShown());
		}
		// clicks alternates a string resource id with the expected result. null means the screen
		// finished; otherwise the value is the loaded URL or, without a WebView, the class name of
		// the next activity.
		for (int i = 0; i < clicks.length; i += 2) {
			ArrayList<View> views = new ArrayList<>();
			activity.getWindow().getDecorView().findViewsWithText(views,
					activity.getString((Integer) clicks[i]),
					View.FIND_VIEWS_WITH_TEXT);
			// Takes the first view whose text contains the string, ignoring case; throws if there
			// is none.
			views.get(0).performClick();
			assertTrue(clicks[i + 1] == null ? activity.isFinishing()
					: clicks[i + 1].equals(web == null ? next(shadowOf(activity)
							.peekNextStartedActivity()) : web.getLastLoadedUrl()));
		}
		return activity;
	}

	@Test
	public void guideIsRememberedAndOpensHome() throws Exception {
		// The getBoolean default of true makes the check fail if the flag was never written.
		assertTrue(screen(NavActivity.class, 0, null, 0, R.string.start,
				MainActivity.class.getName()).isFinishing());
		assertFalse(context.getSharedPreferences("first_pref",
				Context.MODE_PRIVATE).getBoolean("isFirstIn", true));
	}

	@Test
	public void homeShowsItsPage() throws Exception {
		screen(MainActivity.class, R.id.wb_main,
				"file:///android_asset/home/index.html", 0);
	}

	@Test
	public void commonPageShowsTitleReloadsAndCallsBack() throws Exception {
		// Back must finish the screen.
		CommonActivity activity = screen(CommonActivity.class, R.id.wb_common,
				"http://app.example/a", R.id.fl, R.string.back, null);
		assertEquals("在线报价", ((TextView) activity
				.findViewById(R.id.tv_top_common_title)).getText().toString());
		ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.wb_common));
		activity.sendBroadcast(new Intent("action.refreshCollect"));
		// Idling the looper delivers the broadcast to receivers that run on the main thread.
		shadowOf(Looper.getMainLooper()).idle();
		activity.onActivityResult(0, 2, null);
		// The broadcast and result code 2 together must cause two reloads.
		assertEquals(2, web.getReloadInvocations());
		activity.onActivityResult(0, Activity.RESULT_OK, new Intent()
				.putExtra("val", "客厅").putExtra("jsCallBack", "choose"));
		// The callback name and value come from the result extras, with the value in double
		// quotes.
		assertEquals("javascript:choose(\"客厅\");", web.getLastLoadedUrl());
	}

	@Test
	public void comparePageHidesSplashOnceLoaded() throws Exception {
		screen(CompareActivity.class, R.id.wb_compare, "http://app.example/b", R.id.ll);
	}

	@Test
	public void conversationOpensGroupMembers() throws Exception {
		// peek still returns the CommonActivity intent after back, because finishing starts
		// nothing new.
		Intent intent = shadowOf(screen(Conversation.class, 0, null, 0,
				R.string.group_members, CommonActivity.class.getName(),
				R.string.back, null)).peekNextStartedActivity();
		assertEquals("file:///android_asset/admin/onlineChat_contacts.html 群聊成员",
				intent.getStringExtra("url") + " " + intent.getStringExtra("title"));
	}

	@Test
	public void conversationListOpens() throws Exception {
		assertFalse(screen(ConversationList.class, 0, null, 0).isFinishing());
	}

	@Test
	public void diyEditorSendsShareAndCollect() throws Exception {
		screen(DiyActivity.class, R.id.wb_diy,
				"https://app.example/apphtml/diy/diyEdit.html?", R.id.fl,
				R.string.share, "javascript:showShare();", R.string.collect,
				"javascript:showCollect();", R.string.back, null);
	}

	@Test
	public void diyHomeLoadsWithoutSplash() throws Exception {
		screen(DiyHomeActivity.class, R.id.wb_diy_home,
				"file:///android_asset/diy/diy.html", 0);
	}

	@Test
	public void diyRoomsSendsFilterDiyAndHelp() throws Exception {
		screen(DiyRoomsActivity.class, R.id.wb_diyrooms, "http://app.example/c",
				R.id.fl, R.string.filter,
				"javascript:showFilter();", R.string.diy, "javascript:showDiy();",
				R.string.help, "javascript:showHelp();", R.string.back, null);
	}

	@Test
	public void gameShowsLottery() throws Exception {
		screen(GameActivity.class, R.id.wb_game,
				"file:///android_asset/home/myLottery.html", R.id.fl,
				R.string.back, null);
	}

	@Test
	public void optionsMenuHandlesSettings() throws Exception {
		for (Class<?> type : new Class<?>[] { CommonActivity.class,
				DiyActivity.class, DiyRoomsActivity.class }) {
			Activity activity = screen(type.asSubclass(Activity.class), 0, "", 0);
			Menu menu = new RoboMenu(activity);
			assertTrue(activity.onCreateOptionsMenu(menu));
			assertTrue(activity.onOptionsItemSelected(menu
					.findItem(R.id.action_settings)));
		}
	}
}
