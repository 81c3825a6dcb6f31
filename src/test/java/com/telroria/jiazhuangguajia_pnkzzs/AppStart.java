package com.telroria.jiazhuangguajia_pnkzzs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Starts the app as Android does, on the example titles, and prints the next screen.
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		System.out.println("next screen: "
				+ new AppTest().launch("stubs/server/titles.json"));
	}
}
