// Stand-in for the push SDK's entry point (served by no registry; the push service is not rebuilt):
// it keeps the notification builders that the app registers.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class JPushInterface {
	public static final Map<Integer, CustomPushNotificationBuilder> builders = new HashMap<>();

	public static void setPushNotificationBuilder(Integer id,
			CustomPushNotificationBuilder builder) {
		builders.put(id, builder);
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
