/*
 * Checks the game screen of a fresh game through GameHarness: the clock rolling over, the
 * settlement at the end of the day, save and reload, double-tap zoom, the news and offer panels,
 * and bankruptcy. Each test starts from newGame, writes fields of the sj object on the GL thread
 * and then asserts what the following frames or presses changed. All tests share one game and one
 * save, so each one relies on newGame wiping the save first.
 */
package com.pelredex.game;

import static com.pelredex.game.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class GameScreenTest {

	/** Sets the clock to 23:59 and lets the game end the day; returns the tax the day charged. */
	static int endDay(sj s) {
		// The frame between this runnable and the gl below runs with time at 0.
		run(() -> {
			s.sz = 23;
			s.fz = 59;
			s.time = 0;
		});
		// 税 is read in the same runnable that sets time to 0.5, so it holds the value from before
		// the frame that ends the day; frames(1) then runs that frame.
		int tax = gl(() -> {
			s.time = 0.5f;
			return s.税;
		});
		frames(1);
		return tax;
	}

	@Test
	public void clockTicksMinutesRerollsPricesHourlyAndSettlesTheDay() {
		sj s = newGame();
		// The frame that passes before the gl read is expected to move fz from 10 to 11.
		run(() -> {
			s.fz = 10;
			s.time = 0.5f;
		});
		assertEquals(11, (int) gl(() -> s.fz));
		// Both prices are zeroed before fz 59 rolls over, so values of at least 51 afterwards show
		// they were drawn again; sz goes to 1 and fz to 0.
		run(() -> {
			s.fz = 59;
			s.time = 0.5f;
			s.豆价 = 0;
			s.罐价 = 0;
		});
		frames(1);
		assertEquals(1, s.sz);
		assertEquals(0, s.fz);
		assertTrue(s.豆价 >= 51 && s.罐价 >= 51);

		run(() -> {
			s.zc = 10000;
			s.人气 = 40;
			s.布价格 = 100;
			s.云价格 = 50;
			s.x4 = 4;
			s.qr = true;
		});
		int tax = endDay(s);
		assertEquals(0, s.sz);
		assertEquals(10, s.人气);
		// For tax T, the balance first falls to 10000 − T − 60, the figure z1 shows, and then
		// 101000 is added because qr was true with x4 at 4.
		assertEquals(10000 - tax - 60 + 101000, s.zc);
		assertEquals(0, s.布价格 + s.云价格, 0);
		assertTrue(s.z1.contains("拥有资产:" + (10000 - tax - 60)));
		assertEquals("你的101000p已到账。", s.z7);
		assertFalse(s.qr);
	}

	@Test
	public void dayEndLeavesPopularityUnder30AndPaysNoUnconfirmedOffer() {
		// With qr false nothing is paid out, so only the tax comes off, and 人气 at 20 is left
		// unchanged.
		sj s = newGame();
		run(() -> {
			s.zc = 10000;
			s.人气 = 20;
			s.x4 = 4;
			s.qr = false;
		});
		int tax = endDay(s);
		assertEquals(20, s.人气);
		assertEquals(10000 - tax, s.zc);
	}

	@Test
	public void saveWritesWhatShowReadsAndTheNextGameScreenStartsFromIt() {
		sj s = newGame();
		// Every saved field gets a distinct value, so two keys swapped in the save would show up
		// on reload.
		run(() -> {
			s.zc = 4321;
			s.蓝布人气 = 21;
			s.蓝布等级 = 3;
			s.白云人气 = 22;
			s.白云等级 = 4;
			s.蓝布状态 = true;
			s.白云状态 = true;
			s.精力 = 55;
			s.豆能 = 66;
			s.充屁速度 = 12;
			s.屁储存 = 345;
			s.豆储存 = 200;
			s.罐储存 = 0;
			s.上限p = 2300;
			s.出售价格 = 40;
			s.kscs = true;
			s.人气 = 7;
			s.x4 = 3;
			s.sz = 9;
			s.fz = 33;
			s.time = 0;
			s.ctime = 5;
		});
		press(s.stage, s.cdbn);
		assertTrue(s.ctime < 1);
		// bjg and yjg are kept as lower bounds for the reloaded prices, because frames keep
		// running between the save and the load.
		float bjg = game.cd.pre.getFloat("bjg"), yjg = game.cd.pre.getFloat("yjg");
		assertTrue(bjg > 0 && yjg > 0);
		assertEquals(4321, game.cd.pre.getInteger("zc"));

		restart();
		// With a save present, the menu goes straight to Play at page 0, with no guide.
		press(game.zjm.stage, game.zjm.play);
		sj n = game.sj;
		assertEquals(4321, n.zc);
		assertEquals(21, n.蓝布人气);
		assertEquals(3, n.蓝布等级);
		assertEquals(22, n.白云人气);
		assertEquals(4, n.白云等级);
		assertTrue(n.蓝布状态 && n.白云状态 && n.kscs);
		assertEquals(55, n.精力, 0);
		assertEquals(66, n.豆能, 0);
		assertEquals(12, n.充屁速度);
		assertEquals(345, n.屁储存);
		assertEquals(200, n.豆储存);
		assertEquals(2300, n.上限p, 0);
		assertEquals(40, n.出售价格);
		assertEquals(7, n.人气);
		assertEquals(3, n.x4);
		assertEquals(9, n.sz);
		assertTrue(n.fz >= 33);
		assertTrue(n.布价格 >= bjg && n.云价格 >= yjg);
	}

	@Test
	public void doubleTapZoomsToTheTapAndBackButNotWithAPanelOpen() {
		sj s = newGame();
		// The first double click at window (320, 180) is expected to zoom to 1 centred on 960, 900
		// and hide the four buttons; the second, after sjt and sxt are reset to 1, goes back to
		// zoom 2 at x 1280 with the buttons shown.
		run(() -> s.sxt = 1);
		click(320, 180);
		click(320, 180);
		assertEquals(1, s.camera.zoom, 0);
		assertEquals(960, s.camera.position.x, 1);
		assertEquals(900, s.camera.position.y, 1);
		assertFalse(s.hjbn.isVisible() || s.cdbn.isVisible() || s.home.isVisible() || s.zxbn.isVisible());

		run(() -> s.sjt = 1);
		run(() -> s.sxt = 1);
		click(320, 180);
		click(320, 180);
		assertEquals(2, s.camera.zoom, 0);
		assertEquals(1280, s.camera.position.x, 0);
		assertTrue(s.hjbn.isVisible() && s.cdbn.isVisible() && s.home.isVisible() && s.zxbn.isVisible());

		// With the hjbn panel open, the same double click leaves the zoom at 2.
		press(s.stage, s.hjbn);
		run(() -> s.sjt = 1);
		run(() -> s.sxt = 1);
		click(320, 180);
		click(320, 180);
		assertEquals(2, s.camera.zoom, 0);
	}

	@Test
	public void newsPanelShowsTheRankingFromAssets() {
		sj s = newGame();
		press(s.stage, s.zxbn);
		assertTrue(s.iszx);
		assertTrue(s.zxbj.isVisible());
		// On a fresh game the player's 8000 appears in z1 and 8250 in z2.
		assertTrue(s.z1.contains("拥有资产:8000"));
		assertTrue(s.z2.contains("拥有资产:8250"));
		press(s.stage, s.zxbn);
		assertFalse(s.zxbj.isVisible());
	}

	@Test
	public void confirmedOfferIsPaidForAndPaysOutTheNextDay() {
		sj s = newGame();
		run(() -> {
			s.x4 = 2;
			s.zc = 20000;
		});
		// With x4 at 2 and 20000 in zc, two presses of cr charge 10000 only once and set qr.
		press(s.stage, s.gdbn);
		assertTrue(s.isgd);
		assertTrue(s.cr.isVisible());
		assertTrue(s.z4.startsWith("mp福利院长"));
		press(s.stage, s.cr);
		press(s.stage, s.cr);
		assertEquals(10000, s.zc);
		assertTrue(s.qr);
		frames(3);
		assertEquals("已确认,等待明天会不会有什么……", s.z4);
		// 人气 is zeroed so that the 100 expected after endDay comes from the payout alone.
		run(() -> s.人气 = 0);
		endDay(s);
		assertEquals(100, s.人气);
		assertEquals("屁屁燃气公司的捐款举动,人气大增。", s.z7);
		assertNotEquals("已确认,等待明天会不会有什么……", s.z4);
	}

	@Test
	public void offersNeedTheirWholeCost() {
		sj s = newGame();
		press(s.stage, s.gdbn);
		// Each offer is tried one short of its cost: x4 4 with 99999, x4 3 with 14400 and 99, and
		// x4 1 with 4999, and none of them changes anything; 5000 then pays for x4 1, leaving 屁储存
		// at 0 and setting qr.
		run(() -> {
			s.x4 = 4;
			s.zc = 99999;
		});
		press(s.stage, s.cr);
		assertEquals(99999, s.zc);
		run(() -> {
			s.x4 = 3;
			s.屁储存 = 14400;
			s.罐储存 = 99;
		});
		press(s.stage, s.cr);
		assertEquals(14400, s.屁储存);
		run(() -> {
			s.x4 = 1;
			s.屁储存 = 4999;
		});
		press(s.stage, s.cr);
		assertEquals(4999, s.屁储存);
		assertFalse(s.qr);
		run(() -> s.屁储存 = 5000);
		press(s.stage, s.cr);
		assertEquals(0, s.屁储存);
		assertTrue(s.qr);
	}

	@Test
	public void bankruptcyClosesPanelsClearsTheSaveFlagAndANewGameFollows() {
		sj s = newGame();
		press(s.stage, s.hjbn);
		assertTrue(s.ishj);
		// A zc of 0 is expected to switch to the menu within one frame, close the panels, clear
		// csh in the save and start the guide again at page 1, after which s.zc reads 8000.
		run(() -> s.zc = 0);
		frames(1);
		assertSame(game.zjm, game.getScreen());
		assertFalse(s.ishj || s.gnbjxs || s.gnbj.isVisible());
		assertFalse(game.cd.pre.getBoolean("csh"));
		assertEquals(1, game.zjm.stepIndex);
		playThroughGuide();
		assertEquals(8000, s.zc);
	}
}
