/*
 * Launches one MyGdxGame in an Lwjgl3Application on a daemon thread the first time any test asks
 * for it, then shares it across all test classes through the static field. Tests run on the JUnit
 * thread, so every helper posts its work to the GL thread through gl and blocks until that
 * runnable has finished between two frames. frames, until and windowSize give the render loop time
 * to move on. restart, newGame and playThroughGuide chain these calls to reach a known screen. gl
 * calls game() first because Gdx.app only exists once the application has started.
 */
package com.pelredex.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWCursorPosCallback;
import org.lwjgl.glfw.GLFWMouseButtonCallback;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs the real MyGdxGame in an Lwjgl3Application, as DesktopLauncher does, once for all tests,
 * with user.home under target/ (set by the pom). Everything a test does runs on the GL thread.
 */
class GameHarness {
	/**
	 * Set once game() sees the menu showing and never reset, so every test works on the same
	 * window and save.
	 */
	static MyGdxGame game;

	/**
	 * Synchronized so two callers cannot both find game null and launch two applications.
	 */
	static synchronized MyGdxGame game() {
		if (game == null) {
			// Removes any save left on disk before the first launch; the result of delete is
			// ignored, so a missing file is fine.
			new File(System.getProperty("user.home"), ".prefs/PreferenceTest").delete();
			final MyGdxGame g = new MyGdxGame();
			// The Lwjgl3Application constructor runs the render loop until the window closes, so
			// it gets its own thread and this one polls.
			Thread t = new Thread(() -> {
				Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
				config.setWindowedMode(1280, 720);
				new Lwjgl3Application(g, config);
			});
			t.setDaemon(true);
			t.start();
			long end = System.currentTimeMillis() + 60000;
			// Before create runs, getScreen() and zjm are both null and would compare equal, so
			// the zjm == null check keeps the loop waiting; the wait gives up after 60 s.
			while (g.getScreen() != g.zjm || g.zjm == null) {
				if (System.currentTimeMillis() > end) throw new AssertionError("the game did not start");
				sleep(50);
			}
			game = g;
		}
		return game;
	}

	/** Runs the call on the GL thread between two frames and returns its result. */
	static <T> T gl(Callable<T> call) {
		game();
		// Slot 0 takes the result and slot 1 anything thrown; both are written on the GL thread
		// and read only after the latch has been released.
		Object[] result = new Object[2];
		CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			try {
				result[0] = call.call();
			} catch (Throwable e) {
				result[1] = e;
			}
			done.countDown();
		});
		try {
			// A 30 s limit turns a stuck GL thread into a failure instead of a hang.
			if (!done.await(30, TimeUnit.SECONDS)) throw new AssertionError("the GL thread did not answer");
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		// Errors, such as assertion failures raised inside the call, are rethrown unchanged so
		// JUnit reports them directly; other throwables are wrapped.
		if (result[1] instanceof Error) throw (Error) result[1];
		if (result[1] != null) throw new RuntimeException((Throwable) result[1]);
		@SuppressWarnings("unchecked")
		T value = (T) result[0];
		return value;
	}

	static void run(Runnable r) {
		gl(() -> {
			r.run();
			return null;
		});
	}

	/** Lets the game render n more frames. */
	static void frames(int n) {
		for (int i = 0; i < n; i++) run(() -> {});
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** Touches down and up at the actor's centre on the screen, through the stage. */
	static void press(Stage stage, Actor actor) {
		run(() -> {
			// The centre goes from actor to stage to screen coordinates, so the touch passes
			// through the stage's own hit testing.
			Vector2 p = stage.stageToScreenCoordinates(actor.localToStageCoordinates(
					new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
			stage.touchDown((int) p.x, (int) p.y, 0, 0);
			stage.touchUp((int) p.x, (int) p.y, 0, 0);
		});
		frames(1);
	}

	/** A mouse click at a window position, handed to the window's own GLFW callbacks. */
	static void click(int x, int y) {
		run(() -> {
			long w = ((Lwjgl3Graphics) Gdx.graphics).getWindow().getWindowHandle();
			// GLFW returns a callback only when it is replaced, so each one is swapped for null
			// and put straight back to get the window's installed handler.
			GLFWCursorPosCallback pos = GLFW.glfwSetCursorPosCallback(w, null);
			GLFW.glfwSetCursorPosCallback(w, pos);
			GLFWMouseButtonCallback button = GLFW.glfwSetMouseButtonCallback(w, null);
			GLFW.glfwSetMouseButtonCallback(w, button);
			// Calling those handlers sends window coordinates through the backend's input path, so
			// any scaling to the stage is exercised, unlike press.
			pos.invoke(w, x, y);
			button.invoke(w, GLFW.GLFW_MOUSE_BUTTON_LEFT, GLFW.GLFW_PRESS, 0);
			button.invoke(w, GLFW.GLFW_MOUSE_BUTTON_LEFT, GLFW.GLFW_RELEASE, 0);
		});
		frames(1);
	}

	/** Resizes the window as a player would and waits until the game has been told. */
	static void windowSize(int width, int height) {
		// setWindowedMode only requests the change, so the wait lasts until the reported size
		// matches.
		run(() -> Gdx.graphics.setWindowedMode(width, height));
		until(() -> Gdx.graphics.getWidth() == width && Gdx.graphics.getHeight() == height);
		frames(1);
	}

	/** Lets the game render until the condition holds, for at most 10 s. */
	static void until(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 10000;
		// Every check is a gl round trip, so frames keep passing while it polls.
		while (!gl(condition)) {
			if (System.currentTimeMillis() > end) throw new AssertionError("the game never got there");
		}
	}

	/** Starts again as the launcher does: new screens, the loading screen, then the menu. */
	static void restart() {
		// create runs again on the live game instead of relaunching the application, so the window
		// and the Gdx statics stay the same.
		run(() -> game.create());
		frames(1);
	}

	/** Clears the save, restarts and goes through the guide to Play: a new game on screen. */
	static sj newGame() {
		run(() -> {
			// Clearing and flushing empties the save on disk before the restart reads it.
			game().cd.pre.clear();
			game.cd.pre.flush();
		});
		restart();
		playThroughGuide();
		frames(1);
		return game.sj;
	}

	/** From guide page 1: Next to page 5, Back to the title page, then Play. */
	static void playThroughGuide() {
		// Page indices follow MenuTest: four Next presses go from 1 to 5, and Back leads to page
		// 0, where play is visible.
		for (int i = 0; i < 4; i++) press(game.zjm.stage, game.zjm.nextButton);
		press(game.zjm.stage, game.zjm.backButton);
		press(game.zjm.stage, game.zjm.play);
	}
}
