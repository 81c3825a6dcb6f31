// Stand-in for the push SDK's notification builder (served by no registry): it holds the style.
package cn.jpush.android.api;

import android.content.Context;

public class CustomPushNotificationBuilder {
	public int layout;

	public int statusBarDrawable;

	public int layoutIconDrawable;

	public CustomPushNotificationBuilder(Context context, int layout,
			int iconId, int titleId, int textId) {
		this.layout = layout;
	}
}
