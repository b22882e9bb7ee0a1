/*
 * Presses the in-game panels of a fresh game on its stage: billboard upgrades and switches, home,
 * the shop and the delivery cart, work and gas charging, the charger quiz, the auto-sell robot and
 * the tank upgrade. Most costs and limits are checked from both sides, once with a press that
 * succeeds and once with a press that must leave every value unchanged. Fields are changed only
 * through run, and prices are read just before buying because time keeps passing between frames.
 */
package com.pelredex.game;

import static com.pelredex.game.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class PanelsTest {

	/** Puts the cart, after its wait, near the drop point and lets the game drive it there. */
	static void deliver(sj s) {
		run(() -> {
			// wltime 7 and x −100 let the cart finish its wait near the drop point; until then
			// polls for at most 10 s until hl is false.
			s.wltime = 7;
			s.wlc.setX(-100);
		});
		until(() -> !s.hl);
	}

	@Test
	public void billboardsUpgradeAndSwitch() {
		sj s = newGame();
		press(s.stage, s.hjbn);
		assertTrue(s.ishj && s.lbsj.isVisible());
		// Each upgrade from 8000 costs 200 and adds 5 to that board's 人气: lbsj gives 7800, level 2
		// and 15, then bysj gives 7600.
		press(s.stage, s.lbsj);
		assertEquals(7800, s.zc);
		assertEquals(2, s.蓝布等级);
		assertEquals(15, s.蓝布人气);
		press(s.stage, s.bysj);
		assertEquals(7600, s.zc);
		assertEquals(2, s.白云等级);
		assertEquals(15, s.白云人气);

		// With only bykg on, 总人气 is 15 and only 云价格 is above 0; once lbkg is on and lb has risen
		// to y 0 it is 30, and with both off it falls back to 0.
		press(s.stage, s.bykg);
		assertTrue(s.白云状态 && s.yunxs);
		frames(2);
		assertEquals(15, s.总人气);
		assertTrue(s.云价格 > 0);
		assertEquals(0, s.布价格, 0);
		press(s.stage, s.lbkg);
		assertTrue(s.蓝布状态);
		until(() -> s.lb.getY() >= 0);
		assertEquals(30, s.总人气);
		press(s.stage, s.lbkg);
		assertFalse(s.蓝布状态);
		until(() -> s.lb.getY() < -100);
		press(s.stage, s.bykg);
		assertFalse(s.白云状态 || s.yunxs);
		frames(2);
		assertEquals(0, s.总人气);
	}

	@Test
	public void billboardUpgradeNeedsTheFundsAndStopsAtLevel10() {
		sj s = newGame();
		press(s.stage, s.hjbn);
		// 199 is one below the 200 an upgrade took above; at level 10 even 100000 buys nothing.
		run(() -> s.zc = 199);
		press(s.stage, s.lbsj);
		assertEquals(199, s.zc);
		assertEquals(1, s.蓝布等级);
		run(() -> {
			s.zc = 100000;
			s.白云等级 = 10;
		});
		press(s.stage, s.bysj);
		assertEquals(100000, s.zc);
		assertEquals(10, s.白云等级);
	}

	@Test
	public void homePanelSleepEatAndStartWork() {
		sj s = newGame();
		press(s.stage, s.home);
		assertTrue(s.ishome && s.cid.isVisible());
		// Eating from 250 takes 100 and sets 豆能 between 21 and 100; xx sets 精力 to 100 and hides gz
		// until xxtime 120 clears isxx.
		run(() -> s.豆储存 = 250);
		press(s.stage, s.cid);
		assertEquals(150, s.豆储存);
		assertTrue(s.豆能 >= 21 && s.豆能 <= 100);
		press(s.stage, s.xx);
		assertEquals(100, s.精力, 0);
		assertTrue(s.isxx);
		assertFalse(s.gz.isVisible());
		run(() -> s.xxtime = 120);
		frames(1);
		assertFalse(s.isxx);
		press(s.stage, s.gz);
		assertTrue(s.ksgz);
		assertFalse(s.ishome || s.gnbj.isVisible() || s.home.isVisible());
	}

	@Test
	public void homeRefusesEatingUnder100BeansAndWorkWithoutStrength() {
		sj s = newGame();
		press(s.stage, s.home);
		// 99 is one short of the 100 that cid takes; gz is refused with 精力 at 100 while 豆能 is
		// still 0.
		run(() -> s.豆储存 = 99);
		press(s.stage, s.cid);
		assertEquals(99, s.豆储存);
		assertEquals(0, s.豆能, 0);
		run(() -> s.精力 = 100);
		press(s.stage, s.gz);
		assertFalse(s.ksgz);
	}

	@Test
	public void shopBuysBeansAndCansAndTheCartDelivers() {
		sj s = newGame();
		press(s.stage, s.home);
		press(s.stage, s.md);
		assertTrue(s.ismd && s.gmd.isVisible());
		// Two jia and one jian leave 数量 at 2, so the charge is 2 × 豆价 and the delivery adds 200;
		// the one-can order adds 10 to 罐储存.
		press(s.stage, s.jia);
		press(s.stage, s.jia);
		press(s.stage, s.jian);
		assertEquals(2, s.数量);
		int price = s.豆价;
		press(s.stage, s.gmd);
		assertEquals(8000 - 2 * price, s.zc);
		assertTrue(s.hl);
		assertFalse(s.gmd.isVisible() || s.jia.isVisible());
		deliver(s);
		assertEquals(200, s.豆储存);

		press(s.stage, s.mdfhbn);
		press(s.stage, s.mg);
		assertEquals(1, s.数量);
		int canPrice = s.罐价;
		press(s.stage, s.gmg);
		assertEquals(8000 - 2 * price - canPrice, s.zc);
		deliver(s);
		assertEquals(10, s.罐储存);
	}

	@Test
	public void shopKeepsQuantityAtLeast1AndRefusesShortFunds() {
		sj s = newGame();
		press(s.stage, s.home);
		press(s.stage, s.md);
		// jian at 1 keeps 数量 at 1, and funds one below 豆价 leave zc, hl and 豆加 untouched.
		press(s.stage, s.jian);
		assertEquals(1, s.数量);
		run(() -> s.zc = s.豆价 - 1);
		int zc = s.zc;
		press(s.stage, s.gmd);
		assertEquals(zc, s.zc);
		assertFalse(s.hl);
		assertEquals(0, s.豆加);
	}

	@Test
	public void workWalksToTheSpotChargesGasAndEndsFromTheWorkPanel() {
		sj s = newGame();
		run(() -> {
			s.精力 = 100;
			s.豆能 = 100;
		});
		press(s.stage, s.home);
		press(s.stage, s.gz);
		// gz makes bossx grow each frame; 755 is expected to reach the spot within one frame,
		// where cptime 1 adds 10 to 屁储存.
		float x = s.bossx;
		frames(3);
		assertTrue(s.bossx > x);
		run(() -> s.bossx = 755);
		frames(1);
		assertTrue(s.gzz && s.gzset.isVisible());
		int gas = gl(() -> {
			s.cptime = 1;
			return s.屁储存;
		});
		frames(1);
		assertEquals(gas + 10, s.屁储存);
		assertTrue(s.精力 < 100 && s.豆能 < 100);
		press(s.stage, s.gzset);
		assertTrue(s.isgz && s.endgz.isVisible());
		press(s.stage, s.endgz);
		assertFalse(s.ksgz || s.isgz);
		frames(1);
		assertFalse(s.gzz);
		// After endgz, gzz clears and bossx heads back below 760.
		assertTrue(s.bossx < 760);
	}

	@Test
	public void gasChargeIsHeldAtTheTankLimit() {
		sj s = newGame();
		// 1995 plus a charge of 10 would pass 2000, the 上限p of a new game, so the value is held at
		// exactly 2000 and stays there on the next charge.
		run(() -> {
			s.精力 = 100;
			s.豆能 = 100;
			s.ksgz = true;
			s.bossx = 760;
			s.屁储存 = 1995;
			s.cptime = 1;
		});
		frames(1);
		assertEquals(2000, s.屁储存);
		run(() -> s.cptime = 1);
		frames(1);
		assertEquals(2000, s.屁储存);
	}

	@Test
	public void chargerQuizTickAndCrossMoveProgress() {
		sj s = newGame();
		press(s.stage, s.cqset);
		assertTrue(s.iscp && s.dui.isVisible() && s.cuo.isVisible());
		// With tf true, dui adds 1 to 优化进度 and cuo takes 1 away; with tf false both are reversed,
		// so from 1 it goes 2, 1, 2, 1.
		run(() -> s.tf = true);
		press(s.stage, s.dui);
		assertEquals(2, s.优化进度);
		run(() -> s.tf = true);
		press(s.stage, s.cuo);
		assertEquals(1, s.优化进度);
		run(() -> s.tf = false);
		press(s.stage, s.cuo);
		assertEquals(2, s.优化进度);
		run(() -> s.tf = false);
		press(s.stage, s.dui);
		assertEquals(1, s.优化进度);
	}

	@Test
	public void quizProgressAt15RaisesSpeedAt0LowersItButNotBelow0() {
		sj s = newGame();
		press(s.stage, s.cqset);
		// From 14 a correct answer reaches 15, raising 充屁速度 from 10 to 11 and resetting to 1; a
		// wrong one from 1 reaches 0, lowering it to 10 and resetting; at 0 the speed stays 0 but
		// the reset still happens.
		run(() -> {
			s.优化进度 = 14;
			s.tf = true;
		});
		press(s.stage, s.dui);
		assertEquals(11, s.充屁速度);
		assertEquals(1, s.优化进度);
		run(() -> s.tf = false);
		press(s.stage, s.dui);
		assertEquals(10, s.充屁速度);
		assertEquals(1, s.优化进度);
		run(() -> {
			s.充屁速度 = 0;
			s.tf = true;
		});
		press(s.stage, s.cuo);
		assertEquals(0, s.充屁速度);
		assertEquals(1, s.优化进度);
	}

	@Test
	public void autoSellRobotFetchesACanAndSellsToACustomer() {
		sj s = newGame();
		press(s.stage, s.csset);
		assertTrue(s.iscs && s.cskg.isVisible());
		// 出售价格 moves in steps of 10: from 10 up to 20, then back to 10.
		press(s.stage, s.cjia);
		assertEquals(20, s.出售价格);
		press(s.stage, s.cjian);
		assertEquals(10, s.出售价格);
		press(s.stage, s.cskg);
		assertTrue(s.kscs);
		run(() -> {
			// 144 gas and one can set jqr moving left; once it is placed at 1990 it fills the can,
			// using all 144.
			s.屁储存 = 144;
			s.罐储存 = 1;
		});
		frames(2);
		assertTrue(s.jqr.getX() < 2200);
		run(() -> s.jqr.setX(1990));
		until(() -> s.cg);
		assertEquals(0, s.罐储存);
		assertEquals(0, s.屁储存);
		run(() -> {
			// 人气 100 with 客 1050 and rtime 5 brings a customer within one frame; once cstime
			// passes 交流时间, the sale pays 10 and 人气 goes from 100 to 103.
			s.人气 = 100;
			s.客 = 1050;
			s.rtime = 5;
		});
		frames(1);
		assertTrue(s.kl);
		int zc = s.zc;
		run(() -> s.cstime = s.交流时间 + 1);
		frames(1);
		assertFalse(s.kl || s.cg);
		assertEquals(zc + 10, s.zc);
		assertEquals(103, s.人气);
	}

	@Test
	public void sellPriceStaysAtLeast10AndAnUnservedCustomerLeaves() {
		sj s = newGame();
		press(s.stage, s.csset);
		press(s.stage, s.cjian);
		assertEquals(10, s.出售价格);
		run(() -> {
			s.人气 = 50;
			s.客 = 1100;
		});
		frames(1);
		assertTrue(s.kl);
		// A customer still unserved when ddtime passes 交流时间 + 3 leaves, and 人气 drops from 50 to
		// 48.
		run(() -> s.ddtime = s.交流时间 + 3);
		frames(1);
		assertFalse(s.kl);
		assertEquals(48, s.人气);
	}

	@Test
	public void gasTankUpgradeNeedsTheFunds() {
		sj s = newGame();
		press(s.stage, s.gset);
		assertTrue(s.isg && s.gsj.isVisible());
		// gsj costs 1000 and adds 100 to 上限p: 8000 becomes 7000 and 2000 becomes 2100, while 999
		// leaves both unchanged.
		press(s.stage, s.gsj);
		assertEquals(2100, s.上限p, 0);
		assertEquals(7000, s.zc);
		run(() -> s.zc = 999);
		press(s.stage, s.gsj);
		assertEquals(2100, s.上限p, 0);
		assertEquals(999, s.zc);
	}
}
