/*
 * Chat screen built from the conversation layout, with click handlers to close it and to open the
 * group member list as a CommonActivity page.
 */
package com.telroria.jiazhuangguajia_pnkzzs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

public class Conversation extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conversation);
	}

	// 返回按钮
	public void onBackClick(View v) {
		finish();
	}
	
	// 群成员
	public void onGroupListClick(View v) {
		// CommonActivity needs both "url" and "title" extras, so both are set here.
		Intent intent = new Intent();
		intent.setClass(this, CommonActivity.class);
		intent.putExtra("url",
				"file:///android_asset/admin/onlineChat_contacts.html");
		intent.putExtra("title", "群聊成员");
		startActivity(intent);
	}
}
