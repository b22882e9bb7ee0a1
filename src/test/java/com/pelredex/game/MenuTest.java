/*
 * Checks the first start and the menu: a restart after a cleared save writes a complete save and
 * loads the font and sounds, the guide pages and About toggle, Play either creates or keeps the
 * save, and clicks still land after the window is resized. Tests reach a known state through
 * newGame and restart on the single shared game, so each one must undo what it changes, as the
 * resize test does in its finally block.
 */
package com.pelredex.game;

import static com.pelredex.game.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MenuTest {
	/**
	 * Each key is searched in the file text wrapped in quotes, so a short key such as "f" cannot
	 * match inside a longer one.
	 */
	static final String[] KEYS = {"f", "s", "zc", "lbrq", "byrq", "lbdj", "bydj", "lbzt", "byzt", "jl", "dn",
			"cpsd", "pcc", "psx", "dcc", "gcc", "csh", "kscs", "csjg", "rq", "bjg", "yjg", "x4"};

	@Test
	public void startWritesEverySaveKeyLoadsFontAndSoundsAndShowsTheMenu() throws Exception {
		File file = new File(System.getProperty("user.home"), ".prefs/PreferenceTest");
		run(() -> {
			game().cd.pre.clear();
			game.cd.pre.flush();
		});
		// Confirms the clear reached the file before restart writes it again.
		assertFalse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("\"zc\""));
		restart();
		String saved = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		for (String key : KEYS) assertTrue(key, saved.contains("\"" + key + "\""));
		assertSame(game.zjm, game.getScreen());
		// A font generated without the glyph 屁 fails here.
		assertTrue(game.cd.font.getData().hasGlyph('屁'));
		assertNotNull(game.cd.fp);
		assertNotNull(game.cd.xdj);
		assertNotNull(game.cd.ddj);
		assertNotNull(game.cd.fy);
	}

	@Test
	public void tutorialPagesForwardAndBackThenBackShowsTheTitlePage() {
		newGame();
		// With csh false the restart shows the guide from page 1, with play and prevButton hidden;
		// Back from page 5 leads to page 0, where play and aboutButton are visible.
		run(() -> game.cd.pre.putBoolean("csh", false));
		restart();
		zjm m = game.zjm;
		assertEquals(1, m.stepIndex);
		assertFalse(m.play.isVisible());
		assertFalse(m.prevButton.isVisible());
		for (int i = 0; i < 4; i++) press(m.stage, m.nextButton);
		assertEquals(5, m.stepIndex);
		press(m.stage, m.prevButton);
		assertEquals(4, m.stepIndex);
		press(m.stage, m.nextButton);
		press(m.stage, m.backButton);
		frames(1);
		assertEquals(0, m.stepIndex);
		assertTrue(m.play.isVisible());
		assertTrue(m.aboutButton.isVisible());
		assertFalse(m.backButton.isVisible());
	}

	@Test
	public void aboutTogglesTheInfoPanelAndHidesPlay() {
		newGame();
		restart();
		zjm m = game.zjm;
		press(m.stage, m.aboutButton);
		assertTrue(m.aboutShown);
		assertTrue(m.infoImage.isVisible());
		assertFalse(m.play.isVisible());
		// The extra frame checks that play stays hidden while infoImage shows, not only until the
		// next render.
		frames(1);
		assertFalse(m.play.isVisible());
		press(m.stage, m.aboutButton);
		assertFalse(m.aboutShown);
		assertFalse(m.infoImage.isVisible());
		assertTrue(m.play.isVisible());
	}

	@Test
	public void firstPlayWritesTheNewGameLaterPlaysKeepTheSave() {
		sj s = newGame();
		assertSame(s, game.getScreen());
		assertTrue(game.cd.pre.getBoolean("csh"));
		assertEquals(8000, game.cd.pre.getInteger("zc"));
		assertEquals(8000, s.zc);
		assertEquals(2000, s.上限p, 0);
		assertEquals(10, s.充屁速度);
		assertEquals(10, s.出售价格);
		assertEquals(1, s.蓝布等级);
		assertEquals(1, s.白云等级);
		assertEquals(10, s.蓝布人气);
		assertEquals(10, s.白云人气);
		assertEquals(0, s.精力, 0);
		assertEquals(0, s.豆储存);

		// Changing zc in the save to 1234 checks that a later Play loads the save rather than
		// writing the 8000 defaults again.
		run(() -> game.cd.pre.putInteger("zc", 1234).flush());
		restart();
		assertEquals(0, game.zjm.stepIndex);
		press(game.zjm.stage, game.zjm.play);
		assertEquals(1234, game.sj.zc);
		assertEquals(1234, game.cd.pre.getInteger("zc"));
	}

	@Test
	public void menuAndGameFollowAResizedWindow() {
		newGame();
		restart();
		try {
			// At 640x360 the window is half size, so (460, 235) must still hit Play; back at
			// 1280x720, (990, 95) hits zxbn, and the double tap at (320, 180) must still centre on
			// 960, 900.
			windowSize(640, 360);
			click(460, 235);
			assertSame(game.sj, game.getScreen());
			sj s = game.sj;
			windowSize(1280, 720);
			run(() -> s.sjt = 1);
			click(990, 95);
			assertTrue(s.iszx);
			press(s.stage, s.zxbn);
			run(() -> {
				s.sjt = 1;
				s.sxt = 1;
			});
			click(320, 180);
			click(320, 180);
			assertEquals(960, s.camera.position.x, 1);
			assertEquals(900, s.camera.position.y, 1);
		} finally {
			// Restores the size even after a failure, because later tests share the window.
			windowSize(1280, 720);
		}
	}
}
