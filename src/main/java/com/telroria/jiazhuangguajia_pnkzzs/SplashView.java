/*
 * Full-screen white view that shows the app logo centred and unscaled; ApiForJs hides it when the
 * page finishes loading.
 */
package com.telroria.jiazhuangguajia_pnkzzs;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

public class SplashView extends ImageView {

	public SplashView(Context context) {
		super(context);
		setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		setBackgroundColor(Color.WHITE);
		setScaleType(ScaleType.CENTER);
		setImageResource(R.drawable.applogo);
	}
}
