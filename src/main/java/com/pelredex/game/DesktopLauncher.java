/*
 * Starts the game in a 1280 by 720 desktop window, the same size the test harness opens.
 */
package com.pelredex.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

//桌面启动类
public class DesktopLauncher {
	public static void main (String[] arg) {
		//窗口大小与舞台的逻辑尺寸一致
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(1280, 720);
		new Lwjgl3Application(new MyGdxGame(), config);
	}
}
