/*
 * Runs the main play screen of a libGDX game. show() loads saved progress from game.cd.pre and
 * builds the sprites, animations, collision rectangles and a scene2d Stage of image buttons.
 * render() then runs every frame: it advances timers, draws the world and the panel text, handles
 * double-tap zoom, and calls yund(), shij() and gz() for cloud motion, the game clock and the
 * simulation. All state lives in fields shared by these methods and the inner ClickListener
 * classes. The listeners change flags, numbers and button visibility, and the next render reads
 * them. A panel toggle opens only while gnbjxs is false, and the screen switches to game.zjm once
 * zc drops to zero or below.
 */
package com.pelredex.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.Random;

/**
 * Implements Screen so the owning MyGdxGame drives it. show must run before render, because render
 * uses camera, batch, stage and every sprite that show creates.
 */
public class sj implements Screen {
	/**
	 * time, sjt and sxt grow with frame time and are reset when their thresholds fire. fdx and fdy
	 * hold the world point the zoomed-in camera centres on. Their 1000 defaults are replaced on
	 * the first tap.
	 */
	float cxs = 640, time = 0, sjt = 0, sxt = 0, fdx = 1000, fdy = 1000;
	/**
	 * ztime is the single clock for every animation key frame, so all animations stay in step.
	 */
	float ztime = 0;
	/**
	 * sz and fz are the in-game hour and minute that shij advances. zc is the money balance:
	 * purchases and taxes draw on it, and it ends the screen at zero. ydx and ydy are cloud speeds
	 * in world units per second. sjs counts taps inside the double-tap window.
	 */
	int ydx = 100, ydy = 50, sz = 8, fz = 0, zc = 10000, sjs = 0;
	/**
	 * Each attraction has a popularity, a level capped at 10 by the upgrade listeners, and an
	 * upgrade cost that render recomputes every frame as level times 200.
	 */
	int 蓝布人气 = 10, 白云人气 = 10, 蓝布升级 = 0, 白云升级 = 0, 蓝布等级 = 1, 白云等级 = 1, 蓝布价格 = 100, 白云价格 = 100;
	/**
	 * gb1 and gb2 hold the popularity to subtract for an attraction that is switched off. 屁储存 is
	 * the stored amount, which gz caps at 上限p. 豆储存 and 罐储存 are the bean and can stocks that
	 * deliveries fill.
	 */
	int 总人气 = 0, gb1 = 0, gb2 = 0, 豆储存 = 0, 罐储存 = 0, 充屁速度 = 10, 屁储存 = 0;
	/**
	 * Sleep lasts until xxtime reaches 120 seconds. Starting at 30 means the screen never begins
	 * asleep. cptime limits charging to once per second, rtime sets the customer arrival interval,
	 * and ctime times the save message.
	 */
	float 精力 = 100, 豆能 = 1000, xxtime = 30, cptime = 0, 上限p = 2000, rtime = 0, ctime = 0;
	/**
	 * While an attraction is on, render adds its running seconds to 布价格 or 云价格, and shij bills
	 * those seconds at the day roll.
	 */
	boolean 蓝布状态 = false, 白云状态 = false;
	/**
	 * Direction flags for the four clouds. true means moving right (yxzy) or up (yysx), and yund
	 * flips each flag at the bounds.
	 */
	boolean yxzy1 = true, yxzy2 = true, yxzy3 = true, yxzy4 = true;
	boolean yysx1 = true, yysx2 = true, yysx3 = true, yysx4 = true;
	/**
	 * gnbjxs is the guard every panel toggle checks. While it is true, the other toggles are
	 * hidden and the double-tap zoom is ignored.
	 */
	boolean gnbjxs = false, lbxs = true, yunxs = false;
	/**
	 * gzz is recomputed by gz every frame and is true only while the boss stands on the work
	 * rectangle with ksgz set. isxx marks sleep.
	 */
	boolean ishj = false, ishome = false, gzz = false, isxx = false;
	/**
	 * bossx moves between 390 and 760 in gz. ptm is the fill ratio used as the alpha of pcc.
	 */
	float bossx = 400, ptm = 0;
	/**
	 * cstime counts from when a customer arrives or when the robot picks up a can. gz recomputes
	 * 交流时间 every frame from the sale price.
	 */
	float cstime = 0, 交流时间 = 5;
	float wltime = 0;
	/**
	 * 客 accumulates toward a customer arrival at 1100. ddtime measures how long the current
	 * customer has waited.
	 */
	float 客 = 0, ddtime = 0;
	/**
	 * Seconds each attraction has been on since the last day roll. Each second costs 0.4 at
	 * billing.
	 */
	float 布价格 = 0, 云价格 = 0;
	/**
	 * 数量 is the order size in units of 100 beans or 10 cans. 豆加 and 罐加 hold an order that is paid
	 * for but not yet delivered. gklx selects the customer texture.
	 */
	int gklx = 0, 出售价格 = 10, 豆价 = 10, 罐价 = 10, 数量 = 1, 豆加 = 0, 罐加 = 0;
	/**
	 * 优化进度 is the quiz progress, which gz keeps between 1 and 14 at rest. x4 selects the daily
	 * offer in the range 0 to 4, and cis counts how many times offer 1 has been confirmed.
	 */
	int 优化进度 = 1, 人气 = 0, 税 = 0, 名次 = 0, x4 = 0, cis = 0, xd = 0;
	/**
	 * hl marks a delivery in progress, kl a customer present, qr a confirmed offer, ksgz work
	 * mode, cg the robot carrying a can, and kscs auto-selling switched on. The is* flags select
	 * which panel text render draws.
	 */
	boolean ismd = false, ismg = false, hl = false, iscp = false, iscs = false, tf = true, kl = false, qr = false, ksgz = false,
			isgz = false, cg = false, kscs = false, isg = false, isend = false, iszx = false, isgd = false;
	/**
	 * z1 to z3 and z7 fill the news panel. z4 to z6 hold the current offer text, which gz rewrites
	 * each frame unless qr is set.
	 */
	String z1 = "", z2 = "", z3 = "", z4 = "", z5 = "", z6 = "", z7 = "";

	Sprite dts, qiang, cqg, lb, pcc;
	Sprite jqs, zhq, cqs, yun1, yun2, yun3, yun4, wlc;
	Sprite zdm, jqr, guan, gk, yas;
	TextureRegion tr, trp, trsy, trsy2;
	Animation<TextureRegion> zou, zouf, ptx, sy, sy2;
	OrthographicCamera camera;
	SpriteBatch batch;
	Stage stage;
	/**
	 * Collision rectangles in world coordinates. Some follow moving sprites every frame in gz, and
	 * the others stay at fixed trigger points set in show.
	 */
	Rectangle 碰撞bo, 碰撞fp, 碰撞w, 碰撞m, 碰撞g, 碰撞jq, 碰撞wl, 碰撞h;
	Image gnbj, gnbj2, zxbj;
	BitmapFont font;
	Texture dt, bjtp, zl, zlf, ccp, pw, fp, settp, jqrtp, gk1, gk2, xxtp, endtp, guantp;
	Texture men, cidtp, gztp, yuntp, ya, zhqtp, jqstp, cqgtp, qtp, wlctp, fhtp, kgtp;
	Texture ctp, dtp, sjtp, jiantp, mdtp, mgtp, jiatp, cqstp, hometp, hjbntp, cdtp, gdtp, zxtp;
	/**
	 * Frame arrays cut from sprite sheets in show and wrapped in the Animation fields above.
	 */
	TextureRegion[] txr, txrf, txp, sytxr, sytxr2;
	Texture sytx, sytx2, pi, lbtp;
	Random r;
	ImageButton gset, csset, cqset, gzset, home, xx, gz, md, mg, cid;
	ImageButton lbsj, lbkg, bysj, bykg;
	ImageButton gmd, gmg, mdfhbn, mgfhbn, jia, jian, dui, cuo, cr, endgz, gsj;
	ImageButton cjia, cjian, cskg, hjbn, zxbn, cdbn, gdbn;
	/**
	 * One style per button image. Buttons that look alike share a style object, and with it the
	 * same drawables.
	 */
	ImageButtonStyle style = new ImageButtonStyle();
	ImageButtonStyle style1 = new ImageButtonStyle();
	ImageButtonStyle style2 = new ImageButtonStyle();
	ImageButtonStyle style3 = new ImageButtonStyle();
	ImageButtonStyle stylesj = new ImageButtonStyle();
	ImageButtonStyle stylekg = new ImageButtonStyle();
	ImageButtonStyle stylehm = new ImageButtonStyle();
	ImageButtonStyle stylexx = new ImageButtonStyle();
	ImageButtonStyle stylegz = new ImageButtonStyle();
	ImageButtonStyle stylemd = new ImageButtonStyle();
	ImageButtonStyle stylemg = new ImageButtonStyle();
	ImageButtonStyle stylecid = new ImageButtonStyle();
	ImageButtonStyle styleset = new ImageButtonStyle();
	ImageButtonStyle styleend = new ImageButtonStyle();
	ImageButtonStyle stylefh = new ImageButtonStyle();
	ImageButtonStyle stylejia = new ImageButtonStyle();
	ImageButtonStyle stylejian = new ImageButtonStyle();
	ImageButtonStyle styled = new ImageButtonStyle();
	ImageButtonStyle stylec = new ImageButtonStyle();
	ImageButtonStyle stylezx = new ImageButtonStyle();
	ImageButtonStyle stylegd = new ImageButtonStyle();

	/**
	 * Operands and shown sum for the quiz. gz derives x3 from x1, x2 and tf every frame.
	 */
	int x1, x2, x3;

	/**
	 * Owning game, used for sounds, the shared font, the save store and the switch to game.zjm.
	 */
	private MyGdxGame game;

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.33f, 0.31f, 0.25f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Every timer grows by the frame time in seconds. Later steps compare each one against its
		// threshold and reset it.
		time += Gdx.graphics.getDeltaTime();
		sjt += Gdx.graphics.getDeltaTime();
		sxt += Gdx.graphics.getDeltaTime();
		ztime += Gdx.graphics.getDeltaTime();
		xxtime += Gdx.graphics.getDeltaTime();
		cptime += Gdx.graphics.getDeltaTime();
		ctime += Gdx.graphics.getDeltaTime();
		// cstime and ddtime are held at zero while no customer is present, so both start counting
		// from zero the moment kl turns on.
		if (kl == false) {
			cstime = 0;
			ddtime = 0;
		} else {
			cstime += Gdx.graphics.getDeltaTime();
			ddtime += Gdx.graphics.getDeltaTime();
		}
		wltime += Gdx.graphics.getDeltaTime();
		rtime += Gdx.graphics.getDeltaTime();
		// Only an attraction that is switched on runs up a bill.
		if (蓝布状态) {
			布价格 += Gdx.graphics.getDeltaTime();
		}
		if (白云状态) {
			云价格 += Gdx.graphics.getDeltaTime();
		}
		// zou plays while the boss walks toward work and zouf while he walks back, matching the
		// direction gz moves bossx.
		if (ksgz == false) {
			tr = zouf.getKeyFrame(ztime, true);
		} else {
			tr = zou.getKeyFrame(ztime, true);
		}
		trp = ptx.getKeyFrame(ztime, true);
		trsy = sy.getKeyFrame(ztime, true);
		trsy2 = sy2.getKeyFrame(ztime, true);

		// Camera position and zoom change on double tap and resize, so the projection is refreshed
		// every frame before drawing.
		camera.update();
		batch.setProjectionMatrix(camera.combined);

		// Sprites are drawn back to front. lb comes first as the backdrop, and yas comes near the
		// end so it can cover the scene.
		batch.begin();
		lb.draw(batch);
		if (yunxs) {
			yun1.draw(batch);
			yun2.draw(batch);
			yun3.draw(batch);
			yun4.draw(batch);
		}
		qiang.draw(batch);
		// After an order, the truck appears at 5 seconds. Between 3 and 5 seconds an effect plays
		// 200 units left of the truck's waiting spot, and gz starts the truck moving at 6 seconds.
		if (hl && wltime > 5) {
			wlc.draw(batch);
		}
		if (hl && wltime > 3 && wltime < 5) {
			batch.draw(trsy2, wlc.getX() - 200, wlc.getY());
		}
		zhq.draw(batch);
		zdm.draw(batch);
		jqs.draw(batch);
		guan.draw(batch);
		jqr.draw(batch);
		// The effect shows only at the start and end of the exchange. With 交流时间 at 6, it is hidden
		// for cstime from 1 to 5 seconds.
		if (kl) {
			gk.draw(batch);
			if (cstime >= 1 && cstime <= 交流时间 - 1) {

			} else {
				batch.draw(trsy, gk.getX() - 50, gk.getY() - 50);
			}
		}
		cqs.draw(batch);
		if (gzz == false) {
			batch.draw(tr, bossx, 750);
		} else {
			// The pumping effect uses the same resource test as the charging step in gz, so it
			// stops the moment either 精力 or 豆能 runs out.
			if (精力 > 0 && 豆能 > 0) {
				batch.draw(trp, 775, 775);
			}
			batch.draw(fp, bossx - 10, 750);
			batch.draw(pw, jqs.getX() - 10, jqs.getY() - 10);
			// play is called every frame while gzz holds.
			game.cd.fp.play();
		}
		dts.draw(batch);
		// ptm is the fill ratio from the previous frame's gz. For example, 500 stored of 2000
		// gives an alpha of 0.25.
		pcc.setAlpha(ptm);
		pcc.draw(batch);
		cqg.draw(batch);
		// yas covers the world whenever 白云状态 is off.
		if (白云状态 == false) {
			yas.draw(batch);
		}
		game.cd.font.draw(batch, sz + "" + ":" + fz + "", 10, 1420);
		game.cd.font.draw(batch, zc + "" + "p" + " 人气:" + 总人气 + "", 150, 1420);
		// SaveGameListener resets ctime to 0, so the save message shows for one second.
		if (ctime < 1) {
			game.cd.font.draw(batch, "存档成功", 2300, 1200);
		}
		if (gzz && 精力 > 0 && 豆能 > 0) {
			font.draw(batch, 充屁速度 + "" + "/s", 1100, 925);
		}
		// 上限p is a float, so it prints with a decimal part.
		font.draw(batch, 上限p + "" + "/", 1530, 880);
		font.draw(batch, 屁储存 + "", 1530, 850);
		batch.end();

		// The stage is drawn after the world batch ends. The second batch then writes the panel
		// text over the panel images.
		stage.act();
		stage.draw();

		batch.begin();
		// Visibility of these buttons is reasserted every frame from ishj, so listeners only need
		// to flip the flag.
		if (ishj == false) {
			lbsj.setVisible(false);
			lbkg.setVisible(false);
			bysj.setVisible(false);
			bykg.setVisible(false);
		} else {
			// At level 10 the displayed cost becomes 9999999 for this frame only. The cost is
			// recomputed after drawing, and the upgrade listeners refuse at level 10 anyway.
			if (蓝布等级 == 10) {
				蓝布升级 = 9999999;
			}
			if (白云等级 == 10) {
				白云升级 = 9999999;
			}
			game.cd.font.draw(batch, "天空蓝布(人气:" + 蓝布人气 + "" + "  状态:" + 蓝布状态 + "" + "  等级:10/" + 蓝布等级 + ""
					+ "  升级价格:" + 蓝布升级 + "" + "", 640, 1000);
			game.cd.font.draw(batch, "电子白云(人气:" + 白云人气 + "" + "  状态:" + 白云状态 + "" + "  等级:10/" + 白云等级 + ""
					+ "  升级价格:" + 白云升级 + "" + "", 640, 600);
			lbsj.setVisible(true);
			lbkg.setVisible(true);
			bysj.setVisible(true);
			bykg.setVisible(true);
		}
		if (ishome == false) {
			xx.setVisible(false);
			gz.setVisible(false);
			md.setVisible(false);
			mg.setVisible(false);
			cid.setVisible(false);
		} else {
			game.cd.font.draw(batch, "精力:" + 精力 + "" + "  豆能:" + 豆能 + "" + "", 640, 1120);
			game.cd.font.draw(batch, "大豆储存量:" + 豆储存 + "", 640, 820);
			game.cd.font.draw(batch, "气罐储存量:" + 罐储存 + "", 640, 520);
			// While asleep, the sleep, work and eat buttons are hidden every frame. When sleep
			// ends, they return.
			if (isxx) {
				game.cd.font.draw(batch, "睡觉中……", 700, 970);
				xx.setVisible(false);
				gz.setVisible(false);
				cid.setVisible(false);
			}
			if (isxx == false) {
				xx.setVisible(true);
				gz.setVisible(true);
				cid.setVisible(true);
			}
			md.setVisible(true);
			mg.setVisible(true);
		}
		if (isgz == false) {
			endgz.setVisible(false);
		} else {
			game.cd.font.draw(batch, "精力:" + 精力 + "" + "", 640, 1120);
			game.cd.font.draw(batch, "豆能:" + 豆能 + "" + "", 640, 1000);
			endgz.setVisible(true);
		}
		// The total is 数量 times the price per 100 beans. With 数量 3 and 豆价 70, it shows 300 beans
		// for 210.
		if (ismd) {
			game.cd.font.draw(batch, "当前豆价:" + "每100豆" + 豆价 + "" + "p", 800, 1000);
			game.cd.font.draw(batch, "大豆储存量:" + 豆储存 + "", 800, 820);
			game.cd.font.draw(batch, "购买数量:" + 数量 * 100 + "共计:" + 数量 * 豆价 + "", 800, 700);
			if (hl) {
				game.cd.font.draw(batch, "正在送货……", 800, 400);
			}
		}
		// Cans are priced per 10, so 数量 2 at 罐价 60 shows 20 cans for 120.
		if (ismg) {
			game.cd.font.draw(batch, "当前罐价:" + "每10空罐" + 罐价 + "" + "p", 800, 1000);
			game.cd.font.draw(batch, "气罐储存量:" + 罐储存 + "", 800, 820);
			game.cd.font.draw(batch, "购买数量:" + 数量 * 10 + "共计:" + 数量 * 罐价 + "", 800, 700);
			if (hl) {
				game.cd.font.draw(batch, "正在送货……", 800, 400);
			}
		}

		// While a delivery is under way, the buy and quantity buttons are hidden every frame. Only
		// the open-panel listeners show them again.
		if (hl) {
			gmd.setVisible(false);
			gmg.setVisible(false);
			jia.setVisible(false);
			jian.setVisible(false);
		}
		if (iscs) {
			game.cd.font.draw(batch, "自动出售机器人", 1200, 1150);
			game.cd.font.draw(batch, "状态:" + kscs + "", 800, 1000);
			game.cd.font.draw(batch, "出售价格:" + 出售价格 + "", 800, 700);
		}

		if (isg) {
			game.cd.font.draw(batch, "储屁罐", 1200, 1150);
			game.cd.font.draw(batch, "储屁罐上限:" + 上限p + "", 800, 1000);
			game.cd.font.draw(batch, "屁储存量:" + 屁储存 + "", 800, 900);
			game.cd.font.draw(batch, "花费1000p升级100上限!", 800, 700);
		}

		// The player judges whether x1 + x2 = x3 is right. gz builds x3 to be correct only when tf
		// is true.
		if (iscp) {
			game.cd.font.draw(batch, "充屁器", 1200, 1150);
			game.cd.font.draw(batch, "充屁速度:" + 充屁速度 + "", 800, 900);
			game.cd.font.draw(batch, "可优化算法提升速度,进度:15/" + 优化进度 + "", 800, 850);
			game.cd.font.draw(batch, "*******************************************", 700, 770);
			game.cd.font.draw(batch, "优化方法:判断下面算式对错", 800, 700);
			game.cd.font.draw(batch, "" + x1 + "" + "+" + x2 + "" + "=" + x3 + "", 800, 600);
		}
		if (iszx) {
			game.cd.font.draw(batch, "资讯", 1200, 1240);
			game.cd.font.draw(batch, z1, 500, 900);
			game.cd.font.draw(batch, z2, 500, 850);
			game.cd.font.draw(batch, z3, 500, 700);
			game.cd.font.draw(batch, z7, 500, 500);
		}

		if (isgd) {
			game.cd.font.draw(batch, z4, 500, 1000);
			game.cd.font.draw(batch, z5, 500, 950);
			game.cd.font.draw(batch, z6, 500, 900);
		}
		batch.end();
		// Motion and simulation run after drawing, so their changes appear on the next frame.
		yund();
		shij();

		// a double tap toggles between the overview and a zoomed view of the tapped point
		if (Gdx.input.justTouched()) {
			sjs++;
			sjt = 0;
			// Screen coordinates map into the range the zoom-1 view can centre on. With a
			// 2560x1440 window, pmblx is 0.5, so x runs from 640 to 1920 and y from 1080 down to
			// 360. The 1280x720 view then never leaves the 2560x1440 world.
			fdx = Gdx.input.getX() * pmblx + 640;
			fdy = 720 - Gdx.input.getY() * pmbly + 360;
		}
		// A second tap within 0.2 seconds makes sjs reach 2.
		if (sjt > 0.2) {
			sjs = 0;
		}
		// sjs stays at 2 or more until the tap window expires, so the 0.5-second sxt check stops
		// the zoom from toggling again on every frame in between.
		if (sjs >= 2) {
			if (gnbjxs == false) {
				// Zooming in hides the overview buttons, which would otherwise sit over the
				// close-up.
				if (camera.zoom == 2) {
					if (sxt > 0.5) {
						sxt = 0;
						camera.zoom = 1;
						camera.position.set(fdx, fdy, 0);
						hjbn.setVisible(false);
						cdbn.setVisible(false);
						home.setVisible(false);
						cqset.setVisible(false);
						csset.setVisible(false);
						gset.setVisible(false);
						zxbn.setVisible(false);
						gdbn.setVisible(false);
					}
				} else {
					// Returning to zoom 2 recentres on the whole world. home reappears only when
					// not working, because work mode hides it.
					if (sxt > 0.5) {
						sxt = 0;
						camera.zoom = 2;
						camera.position.set(1280, 720, 0);
						hjbn.setVisible(true);
						cdbn.setVisible(true);
						if (ksgz == false) {
							home.setVisible(true);
						}
						cqset.setVisible(true);
						csset.setVisible(true);
						gset.setVisible(true);
						zxbn.setVisible(true);
						gdbn.setVisible(true);
					}
				}
			}
		}
		// For example, level 3 costs 600 to upgrade.
		蓝布升级 = 蓝布等级 * 200;
		白云升级 = 白云等级 * 200;
		// An attraction that is off is cancelled out by its gb value. With 蓝布人气 10 on, 白云人气 15 off
		// and 人气 6, the total is 10 + 15 - 15 + 6 = 16.
		总人气 = 蓝布人气 + 白云人气 - (gb1 + gb2) + 人气;
		// d2 and g2 are the price-dependent part of the bean and can prices, but 豆价 and 罐价 pick
		// them up only when shij or show recomputes the prices.
		g2 = d2 = 出售价格 / 10;
		// With zc 10000 and 总人气 100, the tax is 500 + 200 - 10 = 690. shij charges it only when
		// positive.
		税 = 500 + zc / 50 - 总人气 / 10;
		// Switching lb off slides it down to y -2000 at 1000 units per second, and switching it on
		// slides it back up to 0.
		if (蓝布状态 == false) {
			gb1 = 蓝布人气;
			if (lb.getY() > -2000) {
				lb.translateY(-1000 * Gdx.graphics.getDeltaTime());
			}
		}
		if (蓝布状态 == true) {
			gb1 = 0;
			if (lb.getY() < 0) {
				lb.translateY(1000 * Gdx.graphics.getDeltaTime());
			}
		}
		if (白云状态 == false) {
			gb2 = 白云人气;
		} else {
			gb2 = 0;
		}
		gz();
	}

	@Override
	public void resize(int width, int height) {
		// A 1280x720 viewport at zoom 2 shows the whole 2560x1440 world centred at (1280, 720).
		// Any resize returns to this overview. The stage and the tap mapping take the new window size.
		camera.setToOrtho(false, 1280, 720);
		camera.position.y = 720;
		camera.zoom = 2;
		camera.position.set(1280, 720, 0);
		stage.getViewport().update(width, height);
		pmblx = 1280.0f / width;
		pmbly = 720.0f / height;
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {

	}

	@Override
	public void show() {
		// Fresh camera, batch and stage are created on each show. resize then sets the camera to
		// the zoom-2 overview.
		camera = new OrthographicCamera();
		// pmblx and pmbly convert window pixels to the 1280x720 frame. A 1920-wide window gives
		// 1280 / 1920 = 0.667.
		pmblx = 1280.0f / Gdx.graphics.getWidth();
		pmbly = 720.0f / Gdx.graphics.getHeight();
		// Restores the values SaveGameListener writes, under the same keys.
		zc = game.cd.pre.getInteger("zc");
		蓝布人气 = game.cd.pre.getInteger("lbrq");
		蓝布等级 = game.cd.pre.getInteger("lbdj");
		白云人气 = game.cd.pre.getInteger("byrq");
		白云等级 = game.cd.pre.getInteger("bydj");
		蓝布状态 = game.cd.pre.getBoolean("lbzt");
		白云状态 = game.cd.pre.getBoolean("byzt");
		精力 = game.cd.pre.getFloat("jl");
		豆能 = game.cd.pre.getFloat("dn");
		充屁速度 = game.cd.pre.getInteger("cpsd");
		屁储存 = game.cd.pre.getInteger("pcc");
		豆储存 = game.cd.pre.getInteger("dcc");
		罐储存 = game.cd.pre.getInteger("gcc");
		上限p = game.cd.pre.getFloat("psx");
		出售价格 = game.cd.pre.getInteger("csjg");
		kscs = game.cd.pre.getBoolean("kscs");
		人气 = game.cd.pre.getInteger("rq");
		布价格 = game.cd.pre.getFloat("bjg");
		云价格 = game.cd.pre.getFloat("yjg");
		x4 = game.cd.pre.getInteger("x4");
		// Cloud visibility follows the loaded 白云状态.
		yunxs = 白云状态;
		// Rank shrinks as zc grows. For example, zc 20000 gives 500, and the news then shows rank
		// 501, just behind a rank 500 holding zc + 250.
		名次 = 10000000 / zc;
		z1 = "据统计," + "你所经营的屁屁燃气公司排名第" + (名次 + 1) + "" + "名," + "拥有资产:" + zc + "" + ",仅次于";
		z2 = "第" + 名次 + "" + "名的守厕所的张大爷,拥有资产:" + (zc + 250) + "";
		z3 = "某日,《屁屁燃气公司》的作者饿得遭不住,然后吃了块土喝了晚西北风就好了";
		sz = game.cd.pre.getInteger("s");
		fz = game.cd.pre.getInteger("f");
		batch = new SpriteBatch();
		StretchViewport viewport = new StretchViewport(1280, 720);
		stage = new Stage(viewport);
		// The stage gets input for its buttons. render still polls Gdx.input directly for double
		// taps.
		Gdx.input.setInputProcessor(stage);
		r = new Random();
		gklx = r.nextInt(2);
		x1 = r.nextInt(1000);
		x2 = r.nextInt(1000);
		tf = r.nextBoolean();
		d1 = r.nextInt(50);
		g1 = r.nextInt(50);
		// Initial prices, for example 出售价格 10 gives d2 = 1, so 豆价 lies between 51 and 100.
		g2 = d2 = 出售价格 / 10;
		豆价 = 50 + d1 + d2;
		罐价 = 50 + g1 + g2;
		pmwz = new Sprite();
		pmwz.setPosition(1280.0f / 2, 0);

		// World sprites use the 2560x1440 world coordinates that the camera shows.
		dt = new Texture(Gdx.files.internal("dt.png"));
		dts = new Sprite(dt);
		dts.setPosition(0, 0);
		dts.setSize(2560, 1400);

		qtp = new Texture(Gdx.files.internal("qiang.png"));
		qiang = new Sprite(qtp);
		qiang.setPosition(320, 160);
		qiang.setSize(2260, 640);

		cqgtp = new Texture(Gdx.files.internal("cqg.png"));
		cqg = new Sprite(cqgtp);
		cqg.setPosition(1400, 570);

		jqstp = new Texture(Gdx.files.internal("jqs.png"));
		jqs = new Sprite(jqstp);
		jqs.setPosition(650, 748);

		zhqtp = new Texture(Gdx.files.internal("zhq.png"));
		zhq = new Sprite(zhqtp);
		zhq.setPosition(970, 805);

		cqstp = new Texture(Gdx.files.internal("cqs.png"));
		cqs = new Sprite(cqstp);
		cqs.setPosition(1750, 710);

		men = new Texture(Gdx.files.internal("men.png"));
		zdm = new Sprite(men);
		zdm.setPosition(695, 740);
		zdm.setSize(30, 150);

		ccp = new Texture(Gdx.files.internal("tx/ccp.png"));
		pcc = new Sprite(ccp);
		pcc.setPosition(cqg.getX(), cqg.getY());

		yuntp = new Texture(Gdx.files.internal("yun.png"));
		yun1 = new Sprite(yuntp);
		yun1.setPosition(500, 1120);
		yun2 = new Sprite(yuntp);
		yun2.setPosition(1100, 1270);
		yun3 = new Sprite(yuntp);
		yun3.setPosition(1700, 1160);
		yun4 = new Sprite(yuntp);
		yun4.setPosition(2300, 1220);

		lbtp = new Texture(Gdx.files.internal("lb.png"));
		lb = new Sprite(lbtp);
		lb.setPosition(0, 0);
		lb.setSize(2560, 1440);

		wlctp = new Texture(Gdx.files.internal("wlc.png"));
		wlc = new Sprite(wlctp);
		wlc.setPosition(2000, 300);
		wlc.setSize(600, 300);

		font = new BitmapFont();
		font.getData().setScale(2);
		font.setColor(0.36f, 0.3f, 1, 1);

		// gnbj backs the main panels, gnbj2 the bean and can sub-panels, and zxbj the news and
		// offer panels.
		bjtp = new Texture(Gdx.files.internal("gnbj.png"));
		gnbj = new Image(bjtp);
		gnbj.setPosition(290, 110);
		gnbj.setVisible(false);
		gnbj.setSize(700, 500);
		stage.addActor(gnbj);

		gnbj2 = new Image(bjtp);
		gnbj2.setPosition(350, 80);
		gnbj2.setVisible(false);
		gnbj2.setSize(700, 500);
		stage.addActor(gnbj2);

		zxbj = new Image(game.zjm.infoImageTexture);
		zxbj.setPosition(190, 10);
		zxbj.setVisible(false);
		zxbj.setSize(900, 700);
		stage.addActor(zxbj);

		// Buttons use the stage's 1280x720 StretchViewport, so their positions do not change with
		// camera zoom.
		cdtp = new Texture(Gdx.files.internal("cdbn.png"));
		style2.up = new TextureRegionDrawable(new TextureRegion(cdtp));
		style2.down = new TextureRegionDrawable(new TextureRegion(cdtp));
		cdbn = new ImageButton(style2);
		cdbn.setPosition(1180, 600);
		cdbn.setVisible(true);
		cdbn.addListener(new SaveGameListener());
		stage.addActor(cdbn);

		hjbntp = new Texture(Gdx.files.internal("hjbn.png"));
		style3.up = new TextureRegionDrawable(new TextureRegion(hjbntp));
		style3.down = new TextureRegionDrawable(new TextureRegion(hjbntp));
		hjbn = new ImageButton(style3);
		hjbn.setPosition(1060, 600);
		hjbn.setVisible(true);
		hjbn.addListener(new ToggleHjPanelListener());
		stage.addActor(hjbn);

		zxtp = new Texture(Gdx.files.internal("zxbn.png"));
		stylezx.up = new TextureRegionDrawable(new TextureRegion(zxtp));
		stylezx.down = new TextureRegionDrawable(new TextureRegion(zxtp));
		zxbn = new ImageButton(stylezx);
		zxbn.setPosition(940, 600);
		zxbn.setSize(110, 110);
		zxbn.addListener(new ToggleZxPanelListener());
		stage.addActor(zxbn);

		gdtp = new Texture(Gdx.files.internal("gdbn.png"));
		stylegd.up = new TextureRegionDrawable(new TextureRegion(gdtp));
		stylegd.down = new TextureRegionDrawable(new TextureRegion(gdtp));
		gdbn = new ImageButton(stylegd);
		gdbn.setPosition(840, 600);
		gdbn.setSize(110, 110);
		gdbn.addListener(new ToggleGdPanelListener());
		stage.addActor(gdbn);

		sjtp = new Texture(Gdx.files.internal("bn/sj.png"));// 升级
		kgtp = new Texture(Gdx.files.internal("bn/kg.png"));
		xxtp = new Texture(Gdx.files.internal("bn/xx.png"));
		gztp = new Texture(Gdx.files.internal("bn/gz.png"));
		mdtp = new Texture(Gdx.files.internal("bn/md.png"));
		mgtp = new Texture(Gdx.files.internal("bn/mg.png"));
		cidtp = new Texture(Gdx.files.internal("bn/cd.png"));
		endtp = new Texture(Gdx.files.internal("bn/end.png"));
		fhtp = new Texture(Gdx.files.internal("bn/fh.png"));
		jiatp = new Texture(Gdx.files.internal("bn/jia.png"));
		jiantp = new Texture(Gdx.files.internal("bn/jian.png"));
		dtp = new Texture(Gdx.files.internal("bn/d.png"));// 对号
		ctp = new Texture(Gdx.files.internal("bn/c.png"));// 错号

		// lbsj, bysj and gsj share stylesj.
		stylesj.up = new TextureRegionDrawable(new TextureRegion(sjtp));
		stylesj.down = new TextureRegionDrawable(new TextureRegion(sjtp));
		lbsj = new ImageButton(stylesj);
		lbsj.setPosition(350, 400);
		lbsj.setSize(100, 50);
		lbsj.addListener(new UpgradeBlueClothListener());
		stage.addActor(lbsj);

		bysj = new ImageButton(stylesj);
		bysj.setPosition(350, 200);
		bysj.setSize(100, 50);
		bysj.addListener(new UpgradeWhiteCloudListener());
		stage.addActor(bysj);

		stylekg.up = new TextureRegionDrawable(new TextureRegion(kgtp));
		stylekg.down = new TextureRegionDrawable(new TextureRegion(kgtp));

		lbkg = new ImageButton(stylekg);
		lbkg.setPosition(450, 400);
		lbkg.setSize(100, 50);
		lbkg.addListener(new ToggleBlueClothStateListener());
		stage.addActor(lbkg);

		bykg = new ImageButton(stylekg);
		bykg.setPosition(450, 200);
		bykg.setSize(100, 50);
		bykg.addListener(new ToggleWhiteCloudStateListener());
		stage.addActor(bykg);

		ya = new Texture(Gdx.files.internal("ya.png"));
		yas = new Sprite(ya);
		yas.setSize(2560, 1440);
		yas.setPosition(0, 0);

		hometp = new Texture(Gdx.files.internal("bn/home.png"));
		stylehm.up = new TextureRegionDrawable(new TextureRegion(hometp));
		stylehm.down = new TextureRegionDrawable(new TextureRegion(hometp));
		home = new ImageButton(stylehm);
		home.setPosition(100, 300);
		home.setSize(120, 120);
		home.addListener(new ToggleHomePanelListener());
		stage.addActor(home);

		stylexx.up = new TextureRegionDrawable(new TextureRegion(xxtp));
		stylexx.down = new TextureRegionDrawable(new TextureRegion(xxtp));
		xx = new ImageButton(stylexx);
		xx.setPosition(350, 450);
		xx.setSize(100, 50);
		xx.addListener(new SleepListener());
		stage.addActor(xx);

		stylegz.up = new TextureRegionDrawable(new TextureRegion(gztp));
		stylegz.down = new TextureRegionDrawable(new TextureRegion(gztp));
		gz = new ImageButton(stylegz);
		gz.setPosition(450, 450);
		gz.setSize(100, 50);
		gz.addListener(new StartWorkListener());
		stage.addActor(gz);

		stylemd.up = new TextureRegionDrawable(new TextureRegion(mdtp));
		stylemd.down = new TextureRegionDrawable(new TextureRegion(mdtp));
		md = new ImageButton(stylemd);
		md.setPosition(350, 300);
		md.setSize(100, 50);
		md.addListener(new OpenMdPanelListener());
		stage.addActor(md);

		stylemg.up = new TextureRegionDrawable(new TextureRegion(mgtp));
		stylemg.down = new TextureRegionDrawable(new TextureRegion(mgtp));
		mg = new ImageButton(stylemg);
		mg.setPosition(350, 150);
		mg.setSize(100, 50);
		mg.addListener(new OpenMgPanelListener());
		stage.addActor(mg);

		stylecid.up = new TextureRegionDrawable(new TextureRegion(cidtp));
		stylecid.down = new TextureRegionDrawable(new TextureRegion(cidtp));
		cid = new ImageButton(stylecid);
		cid.setPosition(550, 450);
		cid.setSize(100, 50);
		cid.addListener(new EatBeanListener());
		stage.addActor(cid);

		// Both back buttons share one spot. Only the one for the open sub-panel is made visible.
		stylefh.up = new TextureRegionDrawable(new TextureRegion(fhtp));
		stylefh.down = new TextureRegionDrawable(new TextureRegion(fhtp));
		mdfhbn = new ImageButton(stylefh);
		mdfhbn.setPosition(900, 150);
		mdfhbn.setSize(100, 50);
		mdfhbn.setVisible(false);
		mdfhbn.addListener(new CloseMdPanelListener());
		stage.addActor(mdfhbn);

		mgfhbn = new ImageButton(stylefh);
		mgfhbn.setPosition(900, 150);
		mgfhbn.setSize(100, 50);
		mgfhbn.setVisible(false);
		mgfhbn.addListener(new CloseMgPanelListener());
		stage.addActor(mgfhbn);

		// The buy buttons reuse the bean and can images of the buttons that open their panels.
		gmd = new ImageButton(stylemd);
		gmd.setPosition(700, 150);
		gmd.setSize(100, 50);
		gmd.setVisible(false);
		gmd.addListener(new BuyBeanListener());
		stage.addActor(gmd);

		gmg = new ImageButton(stylemg);
		gmg.setPosition(700, 150);
		gmg.setSize(100, 50);
		gmg.setVisible(false);
		gmg.addListener(new BuyCanListener());
		stage.addActor(gmg);

		stylejia.up = new TextureRegionDrawable(new TextureRegion(jiatp));
		stylejia.down = new TextureRegionDrawable(new TextureRegion(jiatp));
		jia = new ImageButton(stylejia);
		jia.setPosition(400, 250);
		jia.setSize(50, 50);
		jia.setVisible(false);
		jia.addListener(new IncreaseQuantityListener());
		stage.addActor(jia);

		stylejian.up = new TextureRegionDrawable(new TextureRegion(jiantp));
		stylejian.down = new TextureRegionDrawable(new TextureRegion(jiantp));
		jian = new ImageButton(stylejian);
		jian.setPosition(500, 250);
		jian.setSize(50, 50);
		jian.setVisible(false);
		jian.addListener(new DecreaseQuantityListener());
		stage.addActor(jian);

		styled.up = new TextureRegionDrawable(new TextureRegion(dtp));
		styled.down = new TextureRegionDrawable(new TextureRegion(dtp));
		dui = new ImageButton(styled);
		dui.setPosition(800, 250);
		dui.setSize(50, 50);
		dui.setVisible(false);
		dui.addListener(new AnswerTrueListener());
		stage.addActor(dui);

		stylec.up = new TextureRegionDrawable(new TextureRegion(ctp));
		stylec.down = new TextureRegionDrawable(new TextureRegion(ctp));
		cuo = new ImageButton(stylec);
		cuo.setPosition(800, 150);
		cuo.setSize(50, 50);
		cuo.setVisible(false);
		cuo.addListener(new AnswerFalseListener());
		stage.addActor(cuo);

		// cr is the large confirm button on the offer panel. It reuses the tick image.
		cr = new ImageButton(styled);
		cr.setPosition(880, 250);
		cr.setSize(200, 200);
		cr.setVisible(false);
		cr.addListener(new ConfirmEventListener());
		stage.addActor(cr);

		gsj = new ImageButton(stylesj);
		gsj.setPosition(400, 200);
		gsj.setSize(100, 50);
		gsj.setVisible(false);
		gsj.addListener(new UpgradeFartCapListener());
		stage.addActor(gsj);

		zl = new Texture(Gdx.files.internal("rw/zl.png"));
		// The walk sheet is cut into 4 columns of one row and played left to right at 0.2 seconds
		// per frame, a 0.8-second loop.
		TextureRegion[][] tmp = TextureRegion.split(zl, zl.getWidth() / 4, zl.getHeight() / 1);
		txr = new TextureRegion[1 * 4];
		int martix = 0;
		for (int i = 0; i < 1; i++) {
			for (int j = 0; j < 4; j++) {
				txr[martix++] = tmp[i][j];
			}
		}
		zou = new Animation(0.2f, txr);
		ztime = 0;

		zlf = new Texture(Gdx.files.internal("rw/zlf.png"));
		TextureRegion[][] tmpf = TextureRegion.split(zlf, zlf.getWidth() / 4, zlf.getHeight() / 1);
		txrf = new TextureRegion[1 * 4];
		int martixf = 0;
		for (int i = 0; i < 1; i++) {
			for (int j = 0; j < 4; j++) {
				txrf[martixf++] = tmpf[i][j];
			}
		}
		zouf = new Animation(0.2f, txrf);
		ztime = 0;

		sytx = new Texture(Gdx.files.internal("tx/sy.png"));
		// The effect sheets are 2x2 grids read row by row, so the frame order is top-left,
		// top-right, bottom-left, bottom-right, at 0.1 seconds each.
		TextureRegion[][] tmpsy = TextureRegion.split(sytx, sytx.getWidth() / 2, sytx.getHeight() / 2);
		sytxr = new TextureRegion[2 * 2];
		int martixsy = 0;
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				sytxr[martixsy++] = tmpsy[i][j];
			}
		}
		sy = new Animation(0.1f, sytxr);
		ztime = 0;

		sytx2 = new Texture(Gdx.files.internal("tx/sy2.png"));
		TextureRegion[][] tmpsy2 = TextureRegion.split(sytx2, sytx2.getWidth() / 2, sytx2.getHeight() / 2);
		sytxr2 = new TextureRegion[2 * 2];
		int martixsy2 = 0;
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				sytxr2[martixsy2++] = tmpsy2[i][j];
			}
		}
		sy2 = new Animation(0.1f, sytxr2);
		ztime = 0;

		pi = new Texture(Gdx.files.internal("tx/pi.png"));
		TextureRegion[][] tmppi = TextureRegion.split(pi, pi.getWidth() / 2, pi.getHeight() / 2);
		txp = new TextureRegion[2 * 2];
		int martixpi = 0;
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				txp[martixpi++] = tmppi[i][j];
			}
		}
		ptx = new Animation(0.1f, txp);
		ztime = 0;
		pw = new Texture(Gdx.files.internal("tx/pw.png"));

		settp = new Texture(Gdx.files.internal("bn/set.png"));
		styleset.up = new TextureRegionDrawable(new TextureRegion(settp));
		styleset.down = new TextureRegionDrawable(new TextureRegion(settp));

		// gzset starts hidden. gz shows it each frame only while the boss stands on the work spot
		// at overview zoom.
		gzset = new ImageButton(styleset);
		gzset.setPosition(300, 290);
		gzset.setSize(100, 100);
		gzset.setVisible(false);
		gzset.addListener(new ToggleGzPanelListener());
		stage.addActor(gzset);

		cqset = new ImageButton(styleset);
		cqset.setPosition(500, 450);
		cqset.setSize(100, 100);
		cqset.addListener(new ToggleCpPanelListener());
		stage.addActor(cqset);

		csset = new ImageButton(styleset);
		csset.setPosition(1050, 400);
		csset.setSize(100, 100);
		csset.addListener(new ToggleCsPanelListener());
		stage.addActor(csset);

		gset = new ImageButton(styleset);
		gset.setPosition(850, 350);
		gset.setSize(100, 100);
		gset.addListener(new ToggleGPanelListener());
		stage.addActor(gset);

		// The sell-price controls sit where jia and jian do. They are shown only with the sell
		// panel.
		cjia = new ImageButton(stylejia);
		cjia.setPosition(400, 250);
		cjia.setSize(50, 50);
		cjia.setVisible(false);
		cjia.addListener(new IncreaseSellPriceListener());
		stage.addActor(cjia);

		cjian = new ImageButton(stylejian);
		cjian.setPosition(500, 250);
		cjian.setSize(50, 50);
		cjian.setVisible(false);
		cjian.addListener(new DecreaseSellPriceListener());
		stage.addActor(cjian);

		cskg = new ImageButton(stylekg);
		cskg.setPosition(400, 400);
		cskg.setSize(100, 50);
		cskg.setVisible(false);
		cskg.addListener(new ToggleAutoSellListener());
		stage.addActor(cskg);

		// 碰撞bo follows the boss and is 50 wide. It overlaps 碰撞fp, which starts at 790, once bossx
		// passes 740.
		碰撞bo = new Rectangle();
		碰撞bo.set(0, 0, 50, 100);

		碰撞fp = new Rectangle();
		碰撞fp.set(0, 0, 50, 100);
		碰撞fp.setPosition(790, 750);

		碰撞w = new Rectangle();
		碰撞w.set(0, 0, 50, 100);
		碰撞w.setPosition(150, 750);

		碰撞m = new Rectangle();
		碰撞m.set(0, 0, 50, 200);
		// The door trigger spans x 675 to 725, so the door opens while bossx is between 625 and
		// 725.
		碰撞m.setPosition(jqs.getX() + 25, 750);

		碰撞g = new Rectangle();
		碰撞g.set(0, 0, 50, 200);
		// The robot picks up a can on reaching this point at x 1930.
		碰撞g.setPosition(1930, 770);

		碰撞jq = new Rectangle();
		碰撞jq.set(0, 0, 50, 110);

		碰撞wl = new Rectangle();
		碰撞wl.set(0, 0, 50, 100);

		碰撞h = new Rectangle();
		碰撞h.set(0, 0, 50, 200);
		// The truck arrives when its rectangle reaches x between -250 and -150 at this height.
		碰撞h.setPosition(-200, 300);

		fp = new Texture(Gdx.files.internal("rw/fp.png"));

		styleend.up = new TextureRegionDrawable(new TextureRegion(endtp));
		styleend.down = new TextureRegionDrawable(new TextureRegion(endtp));
		endgz = new ImageButton(styleend);
		endgz.setPosition(550, 450);
		endgz.setSize(120, 60);
		endgz.addListener(new EndWorkListener());
		stage.addActor(endgz);

		// gz switches gk between these two textures according to the random gklx.
		gk1 = new Texture(Gdx.files.internal("rw/gk1.png"));
		gk2 = new Texture(Gdx.files.internal("rw/gk2.png"));
		gk = new Sprite(gk1);
		gk.setPosition(2300, 758);
		gk.setSize(60, 100);

		// The robot returns to x 2200, its starting point.
		jqrtp = new Texture(Gdx.files.internal("rw/jqr.png"));
		jqr = new Sprite(jqrtp);
		jqr.setPosition(2200, 758);
		jqr.setSize(80, 110);

		guantp = new Texture(Gdx.files.internal("guan.png"));
		guan = new Sprite(guantp);
		guan.setPosition(2040, 800);
		guan.setSize(30, 80);
	}

	/**
	 * Bounces each cloud between x 0 and 2560 and y 1120 and 1320. The first test of each pair
	 * moves the cloud forward until the bound and then flips the flag. The second test moves it
	 * back and restores the flag at the lower bound, so in any one call a cloud moves at most one
	 * way per axis.
	 */
	void yund() {
		if (yun1.getX() < 2560 && yxzy1) {
			yun1.translateX(ydx * Gdx.graphics.getDeltaTime());
		} else {
			yxzy1 = false;
		}
		if (yun1.getX() > 0 && yxzy1 == false) {
			yun1.translateX(-ydx * Gdx.graphics.getDeltaTime());
		} else {
			yxzy1 = true;
		}
		if (yun1.getY() < 1320 && yysx1) {
			yun1.translateY(ydy * Gdx.graphics.getDeltaTime());
		} else {
			yysx1 = false;
		}
		if (yun1.getY() > 1120 && yysx1 == false) {
			yun1.translateY(-ydy * Gdx.graphics.getDeltaTime());
		} else {
			yysx1 = true;
		}
		// Same bounce for yun2.
		if (yun2.getX() < 2560 && yxzy2) {
			yun2.translateX(ydx * Gdx.graphics.getDeltaTime());
		} else {
			yxzy2 = false;
		}
		if (yun2.getX() > 0 && yxzy2 == false) {
			yun2.translateX(-ydx * Gdx.graphics.getDeltaTime());
		} else {
			yxzy2 = true;
		}
		if (yun2.getY() < 1320 && yysx2) {
			yun2.translateY(ydy * Gdx.graphics.getDeltaTime());
		} else {
			yysx2 = false;
		}
		if (yun2.getY() > 1120 && yysx2 == false) {
			yun2.translateY(-ydy * Gdx.graphics.getDeltaTime());
		} else {
			yysx2 = true;
		}
		// Same bounce for yun3.
		if (yun3.getX() < 2560 && yxzy3) {
			yun3.translateX(ydx * Gdx.graphics.getDeltaTime());
		} else {
			yxzy3 = false;
		}
		if (yun3.getX() > 0 && yxzy3 == false) {
			yun3.translateX(-ydx * Gdx.graphics.getDeltaTime());
		} else {
			yxzy3 = true;
		}
		if (yun3.getY() < 1320 && yysx3) {
			yun3.translateY(ydy * Gdx.graphics.getDeltaTime());
		} else {
			yysx3 = false;
		}
		if (yun3.getY() > 1120 && yysx3 == false) {
			yun3.translateY(-ydy * Gdx.graphics.getDeltaTime());
		} else {
			yysx3 = true;
		}
		// Same bounce for yun4.
		if (yun4.getX() < 2560 && yxzy4) {
			yun4.translateX(ydx * Gdx.graphics.getDeltaTime());
		} else {
			yxzy4 = false;
		}
		if (yun4.getX() > 0 && yxzy4 == false) {
			yun4.translateX(-ydx * Gdx.graphics.getDeltaTime());
		} else {
			yxzy4 = true;
		}
		if (yun4.getY() < 1320 && yysx4) {
			yun4.translateY(ydy * Gdx.graphics.getDeltaTime());
		} else {
			yysx4 = false;
		}
		if (yun4.getY() > 1120 && yysx4 == false) {
			yun4.translateY(-ydy * Gdx.graphics.getDeltaTime());
		} else {
			yysx4 = true;
		}
	}

	/**
	 * Advances the in-game clock: one minute per 0.5 real seconds, so an hour takes 30 seconds and
	 * a day 12 minutes.
	 */
	void shij() {
		if (time >= 0.5f) {
			fz++;
			time = 0;
		}
		// Each hour re-rolls the random price parts. A sale price of 30 gives d2 = 3, and with d1
		// at 20, 豆价 becomes 73.
		if (fz > 59) {
			d1 = r.nextInt(50);
			g1 = r.nextInt(50);
			豆价 = 50 + d1 + d2;
			罐价 = 50 + g1 + g2;
			sz++;
			fz = 0;
		}
		// The day roll settles popularity, tax, attraction bills and the confirmed offer, then
		// draws the next offer.
		if (sz > 23) {
			if (人气 >= 30) {
				人气 -= 30;
			}
			if (税 > 0) {
				zc -= 税;
			}
			// Each second an attraction ran costs 0.4. For example, 布价格 at 720 bills 288. The
			// compound assignment narrows the float result back to int.
			zc -= 布价格 * 0.4f + 云价格 * 0.4f;
			布价格 = 云价格 = 0;
			// Math.max keeps the divisor at least 1 once zc falls to zero or below.
			名次 = 10000000 / Math.max(zc, 1);
			z1 = "据统计," + "你所经营的屁屁燃气公司排名第" + (名次 + 1) + "" + "名," + "拥有资产:" + zc + "" + ",仅次于";
			z2 = "第" + 名次 + "" + "名的守厕所的张大爷,拥有资产:" + (zc + 250) + "";
			z3 = "某日,《屁屁燃气公司》的作者饿得遭不住,然后吃了块土喝了晚西北风就好了";
			// On every third confirmed offer of type 1, cis wraps and pays 50000. The other
			// confirms cost 200 popularity, clamped at zero.
			if (x4 == 1 && qr) {
				cis++;
				if (cis >= 3) {
					z7 = "新型屁屁炸弹在占争中获胜,mp司令官大赏50000p。";
					zc += 50000;
					cis = 0;
				} else {
					z7 = "屁屁燃气公司疑似参与占争,人气大减。";
					if (人气 >= 200) {
						人气 -= 200;
					} else {
						人气 = 0;
					}
				}
			}
			if (x4 == 2 && qr) {
				z7 = "屁屁燃气公司的捐款举动,人气大增。";
				人气 += 100;
			}
			if (x4 == 3 && qr) {
				z7 = "合作愉快,15000p已到账。";
				zc += 15000;
			}
			if (x4 == 4 && qr) {
				z7 = "你的101000p已到账。";
				zc += 101000;
			}
			// qr clears whether or not an offer was confirmed. A new x4 of 0 means no offer that
			// day.
			qr = false;
			x4 = r.nextInt(5);
			sz = 0;
		}
	}

	/**
	 * Runs the per-frame simulation. It moves the boss and the work and door triggers, charges
	 * storage, drives the selling robot, customers and delivery truck, applies quiz progress,
	 * handles game over, and rewrites the offer text.
	 */
	void gz() {
		if (ksgz == false) {
			// Walks the boss at 80 units per second, toward 760 in work mode and back to 390
			// otherwise.
			if (bossx > 390) {
				bossx -= 80 * Gdx.graphics.getDeltaTime();
			}
		} else {
			if (bossx < 760) {
				bossx += 80 * Gdx.graphics.getDeltaTime();
			}
		}
		碰撞bo.setPosition(bossx, 760);
		// The work-panel button shows only at overview zoom with no panel open.
		if (碰撞bo.overlaps(碰撞fp) && camera.zoom == 2 && ishj == false && iscp == false && iscs == false
				&& isg == false && iszx == false && isgd == false) {
			gzset.setVisible(true);
		} else {
			gzset.setVisible(false);
		}

		if (碰撞bo.overlaps(碰撞fp) && ksgz == true) {
			gzz = true;
		} else {
			gzz = false;
		}

		// The door rises toward y 880 while the boss is inside the trigger, then sinks back to
		// 750.
		if (碰撞bo.overlaps(碰撞m) && zdm.getY() < 880) {
			zdm.translateY(200 * Gdx.graphics.getDeltaTime());
		} else if (zdm.getY() > 750) {
			zdm.translateY(-200 * Gdx.graphics.getDeltaTime());
		}
		// Working costs 1 of 精力 and 1 of 豆能 per second.
		if (gzz && 精力 > 0 && 豆能 > 0) {
			精力 -= 1 * Gdx.graphics.getDeltaTime();
			豆能 -= 1 * Gdx.graphics.getDeltaTime();
		}
		// Sleep ends 120 seconds after SleepListener resets xxtime.
		if (xxtime >= 120) {
			isxx = false;
		}
		// Once per second, adds 充屁速度 but never past the cap. With 上限p 2000, 1995 stored and a
		// speed of 10, only 5 is added.
		if (gzz && 精力 > 0 && 豆能 > 0 && 上限p - 屁储存 > 0 && cptime >= 1) {
			if (充屁速度 < 上限p - 屁储存) {
				屁储存 += 充屁速度;
			} else {
				屁储存 += 上限p - 屁储存;
			}
			cptime = 0;
		}
		// 屁储存 is converted to float before the division, so the ratio keeps its fraction.
		ptm = 屁储存 / 上限p;
		// ** jqr

		碰撞jq.setPosition(jqr.getX(), jqr.getY());
		// The robot leaves for a can only with at least 144 stored, a can in stock, and
		// auto-selling on, moving left at 100 units per second.
		if (cg == false && 屁储存 >= 144 && 罐储存 > 0 && kscs) {
			jqr.translateX(-100 * Gdx.graphics.getDeltaTime());
		}
		// cg is set as soon as one can is taken, so the overlap on later frames cannot take
		// another.
		if (碰撞jq.overlaps(碰撞g) && cg == false) {
			罐储存 -= 1;
			屁储存 -= 144;
			cstime = 0;
			cg = true;
		}
		// The robot and the filled can return together to x 2200.
		if (cg && jqr.getX() < 2200 && kscs) {
			jqr.translateX(100 * Gdx.graphics.getDeltaTime());
			guan.translateX(100 * Gdx.graphics.getDeltaTime());
		}
		// A sale needs a customer and a carried can. Because both timers start when kl turns on, a
		// robot already holding a can sells after 交流时间 seconds, two seconds before the customer
		// would leave.
		if (cstime > 交流时间 && cg && kl && kscs) {
			gklx = r.nextInt(2);
			zc += 出售价格;
			guan.setPosition(2040, 800);
			人气 += 3;
			客 = 0;
			ddtime = 0;
			cg = false;
			kl = false;
		}
		if (gklx == 0) {
			gk.setTexture(gk1);
		} else if (gklx == 1) {
			gk.setTexture(gk2);
		}

		// ** wlc

		碰撞wl.setPosition(wlc.getX(), wlc.getY());
		// The truck starts driving left at 300 units per second six seconds after the order. From
		// x 2000 it reaches the arrival zone about seven seconds later.
		if (hl && wltime > 6) {
			wlc.translateX(-300 * Gdx.graphics.getDeltaTime());
		}
		// Arrival moves the pending order into stock and resets the truck for the next purchase.
		if (碰撞wl.overlaps(碰撞h)) {
			豆储存 += 豆加;
			罐储存 += 罐加;
			罐加 = 豆加 = 0;
			hl = false;
			wlc.setPosition(2000, 300);
		}

		// A wrong sum is off by 100 when x1 + x2 exceeds 1000 and by 10 otherwise. For example,
		// 600 + 500 with tf false shows 1000.
		if (tf == false) {
			if (x1 + x2 > 1000) {
				x3 = x1 + x2 - 100;
			} else {
				x3 = x1 + x2 - 10;
			}
		} else {
			x3 = x1 + x2;
		}
		// Reaching 15 raises the speed by one and restarts progress at 1.
		if (优化进度 >= 15) {
			充屁速度++;
			优化进度 = 1;
		}
		// Dropping to 0 lowers the speed, never below 0, and also restarts progress at 1.
		if (优化进度 <= 0) {
			if (充屁速度 > 0) {
				充屁速度--;
			}
			优化进度 = 1;
		}

		// Game over clears every panel flag and button, writes csh as false, flushes the store and
		// switches to game.zjm.
		if (zc <= 0) {
			isend = true;
			isxx = false;
			ismd = false;
			ismg = false;
			ishj = false;
			ishome = false;
			isgz = false;
			isg = false;
			iscs = false;
			iscp = false;
			gnbjxs = false;
			hl = false;
			xx.setVisible(false);
			gz.setVisible(false);
			cid.setVisible(false);
			md.setVisible(false);
			mg.setVisible(false);
			endgz.setVisible(false);
			jia.setVisible(false);
			jian.setVisible(false);
			gmd.setVisible(false);
			gmg.setVisible(false);
			mdfhbn.setVisible(false);
			mgfhbn.setVisible(false);
			dui.setVisible(false);
			cuo.setVisible(false);
			gsj.setVisible(false);
			lbkg.setVisible(false);
			lbsj.setVisible(false);
			bykg.setVisible(false);
			bysj.setVisible(false);
			cskg.setVisible(false);
			cjia.setVisible(false);
			cjian.setVisible(false);
			gnbj.setVisible(false);
			gnbj2.setVisible(false);
			game.cd.pre.putBoolean("csh", false);
			game.cd.pre.flush();
			game.setScreen(game.zjm);
		}

		// **** 快客
		交流时间 = 4 + 出售价格 / 20;
		// 交流时间 and the arrival interval both use integer division of the sale price. At a price of
		// 50, 交流时间 is 6 and 客 grows every 2.8 seconds.
		if (rtime > 0.8f + 出售价格 / 20) {
			客 += 总人气 * 0.8f;
			rtime = 0;
		}
		// With 总人气 100, each interval adds 80, so the 14th interval crosses 1100 after about 39
		// seconds at a price of 50.
		if (客 >= 1100) {
			kl = true;
		}
		// A customer left waiting two seconds past 交流时间 walks away and costs 2 popularity.
		if (kl && ddtime > 交流时间 + 2) {
			if (人气 > 0) {
				人气 -= 2;
			}
			ddtime = 0;
			客 = 0;
			kl = false;
		}

		// ** 资讯 z4 z5 z6

		if (qr) {
			// 已确认: z4 z5 z6 stay as ConfirmEventListener set them until the day roll
		} else if (x4 == 0) {
			// While qr is set, the confirmation text from ConfirmEventListener stays until the day
			// roll. Otherwise the offer text is rebuilt from x4 every frame.
			z4 = "等待明天会不会有……";
			z5 = "";
			z6 = "";
		} else if (x4 == 1) {
			z4 = "mp司令官:“最近我们要打仗,听说你们这个屁";
			z5 = "是一种新能源,能够燃烧,我们想用来制作新型";
			z6 = "炸弹。需要征用5000屁。”";
		} else if (x4 == 2) {
			z4 = "mp福利院长:“最近我们新进了一批孤儿,因为";
			z5 = "人数太多,出行不方便,所以我想把我的蓝博基";
			z6 = "尼换成武陵红光。需要大佬捐款10000p。”";
		} else if (x4 == 3) {
			z4 = "mp贸易:“我们觉得你的屁还不错,我们想从你";
			z5 = "这儿进一批货。我们愿意花15000p进你的";
			z6 = "100罐屁。”";
		} else if (x4 == 4) {
			z4 = "mp理财:“今天投资100000p,明天收获101000p。”";
			z5 = "";
			z6 = "";
		}

	}

	/**
	 * Window-to-stage scale factors set in show and resize, used to map taps to world points.
	 */
	float pmblx, pmbly;
	float cxd;
	/**
	 * d1 and g1 are the random parts of the bean and can prices, re-rolled hourly. d2 and g2 are
	 * the part derived from the sale price.
	 */
	int d1, d2, g1, g2;
	Sprite pmwz;

	/**
	 * Writes the same keys show reads, flushes them, and starts the one-second save message.
	 */
	class SaveGameListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			game.cd.pre.putInteger("s", sz);
			game.cd.pre.putInteger("f", fz);
			game.cd.pre.putInteger("zc", zc);
			game.cd.pre.putInteger("lbdj", 蓝布等级);
			game.cd.pre.putInteger("lbrq", 蓝布人气);
			game.cd.pre.putBoolean("lbzt", 蓝布状态);
			game.cd.pre.putInteger("bydj", 白云等级);
			game.cd.pre.putInteger("byrq", 白云人气);
			game.cd.pre.putBoolean("byzt", 白云状态);
			game.cd.pre.putFloat("jl", 精力);
			game.cd.pre.putFloat("dn", 豆能);
			game.cd.pre.putInteger("cpsd", 充屁速度);
			game.cd.pre.putInteger("pcc", 屁储存);
			game.cd.pre.putFloat("psx", 上限p);
			game.cd.pre.putInteger("dcc", 豆储存);
			game.cd.pre.putInteger("gcc", 罐储存);
			game.cd.pre.putInteger("csjg", 出售价格);
			game.cd.pre.putBoolean("kscs", kscs);
			game.cd.pre.putInteger("rq", 人气);
			game.cd.pre.putInteger("x4", x4);
			game.cd.pre.putFloat("bjg", 布价格);
			game.cd.pre.putFloat("yjg", 云价格);
			game.cd.pre.flush();
			ctime = 0;
			game.cd.ddj.play();
		}
	}

	/**
	 * Opens or closes the attraction panel. Closing restores the overview buttons, and home
	 * returns only when not in work mode.
	 */
	class ToggleHjPanelListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (gnbjxs == false) {
				gnbj.setVisible(true);
				gnbjxs = true;
				ishj = true;
				home.setVisible(false);
				cdbn.setVisible(false);
				cqset.setVisible(false);
				csset.setVisible(false);
				gset.setVisible(false);
				zxbn.setVisible(false);
				gdbn.setVisible(false);
			} else {
				gnbj.setVisible(false);
				gnbjxs = false;
				ishj = false;
				if (ksgz == false) {
					home.setVisible(true);
				}
				cdbn.setVisible(true);
				cqset.setVisible(true);
				csset.setVisible(true);
				gset.setVisible(true);
				zxbn.setVisible(true);
				gdbn.setVisible(true);
			}
			game.cd.ddj.play();
		}
	}

	/**
	 * Toggles the news panel on zxbj. It hides the other toggles while it is open.
	 */
	class ToggleZxPanelListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (gnbjxs == false) {
				zxbj.setVisible(true);
				gnbjxs = true;
				iszx = true;
				hjbn.setVisible(false);
				home.setVisible(false);
				cdbn.setVisible(false);
				gdbn.setVisible(false);
				cqset.setVisible(false);
				csset.setVisible(false);
				gset.setVisible(false);
			} else {
				zxbj.setVisible(false);
				gnbjxs = false;
				iszx = false;
				if (ksgz == false) {
					home.setVisible(true);
				}
				cdbn.setVisible(true);
				cqset.setVisible(true);
				csset.setVisible(true);
				gset.setVisible(true);
				gdbn.setVisible(true);
				hjbn.setVisible(true);
			}
			game.cd.ddj.play();
		}
	}

	/**
	 * Toggles the offer panel, also on zxbj. Its confirm button cr is shown only while the panel
	 * is open.
	 */
	class ToggleGdPanelListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (gnbjxs == false) {
				zxbj.setVisible(true);
				gnbjxs = true;
				isgd = true;
				cr.setVisible(true);
				hjbn.setVisible(false);
				home.setVisible(false);
				cdbn.setVisible(false);
				zxbn.setVisible(false);
				cqset.setVisible(false);
				csset.setVisible(false);
				gset.setVisible(false);
			} else {
				zxbj.setVisible(false);
				gnbjxs = false;
				isgd = false;
				cr.setVisible(false);
				if (ksgz == false) {
					home.setVisible(true);
				}
				hjbn.setVisible(true);
				cdbn.setVisible(true);
				cqset.setVisible(true);
				csset.setVisible(true);
				gset.setVisible(true);
				zxbn.setVisible(true);
			}
			game.cd.ddj.play();
		}
	}

	/**
	 * Costs level times 200 and adds 5 popularity. From level 1, the first upgrade costs 200.
	 */
	class UpgradeBlueClothListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (zc >= 蓝布升级 && 蓝布等级 < 10) {
				zc -= 蓝布升级;
				蓝布等级++;
				蓝布人气 += 5;
			}
			game.cd.xdj.play();
		}
	}

	class UpgradeWhiteCloudListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (zc >= 白云升级 && 白云等级 < 10) {
				zc -= 白云升级;
				白云等级++;
				白云人气 += 5;
			}
			game.cd.xdj.play();
		}
	}

	/**
	 * Flips lb on or off. render then slides the sprite and starts or stops billing.
	 */
	class ToggleBlueClothStateListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (蓝布状态 == false) {
				蓝布状态 = true;
			} else {
				蓝布状态 = false;
			}
			game.cd.xdj.play();
		}
	}

	/**
	 * The switch reads yunxs, which show copies from 白云状态, and keeps the two equal.
	 */
	class ToggleWhiteCloudStateListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (yunxs == false) {
				白云状态 = true;
				yunxs = true;
			} else {
				白云状态 = false;
				yunxs = false;
			}
			game.cd.xdj.play();
		}
	}

	/**
	 * Toggles the home panel. render shows the sleep, work, eat and shop buttons while ishome
	 * holds.
	 */
	class ToggleHomePanelListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (gnbjxs == false) {
				gnbj.setVisible(true);
				gnbjxs = true;
				ishome = true;
				hjbn.setVisible(false);
				cdbn.setVisible(false);
				cqset.setVisible(false);
				csset.setVisible(false);
				gset.setVisible(false);
				zxbn.setVisible(false);
				gdbn.setVisible(false);
			} else {
				gnbj.setVisible(false);
				gnbjxs = false;
				ishome = false;
				hjbn.setVisible(true);
				cdbn.setVisible(true);
				cqset.setVisible(true);
				csset.setVisible(true);
				gset.setVisible(true);
				zxbn.setVisible(true);
				gdbn.setVisible(true);
			}
			game.cd.ddj.play();
		}
	}

	/**
	 * Sleeping refills 精力 to 100 at once. gz clears isxx after 120 seconds.
	 */
	class SleepListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			xxtime = 0;
			isxx = true;
			精力 = 100;
			xx.setVisible(false);
			gz.setVisible(false);
			cid.setVisible(false);
			game.cd.xdj.play();
		}
	}

	/**
	 * Work starts only with both resources above zero. It closes the home panel, and gz then walks
	 * the boss to the work spot.
	 */
	class StartWorkListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (精力 > 0 && 豆能 > 0) {
				ksgz = true;
				ishome = false;
				gnbjxs = false;
				gnbj.setVisible(false);
				home.setVisible(false);
				hjbn.setVisible(true);
				cdbn.setVisible(true);
				zxbn.setVisible(true);
				gdbn.setVisible(true);
				cqset.setVisible(true);
				csset.setVisible(true);
				gset.setVisible(true);

			}
			game.cd.xdj.play();
		}
	}

	/**
	 * Replaces the home panel with the bean shop. ishome is cleared so render stops managing the
	 * home buttons.
	 */
	class OpenMdPanelListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			home.setVisible(false);
			xx.setVisible(false);
			gz.setVisible(false);
			cid.setVisible(false);
			md.setVisible(false);
			mg.setVisible(false);
			ishome = false;
			ismd = true;
			mdfhbn.setVisible(true);
			gmd.setVisible(true);
			jia.setVisible(true);
			jian.setVisible(true);
			gnbj2.setVisible(true);
			game.cd.xdj.play();
		}
	}

	class OpenMgPanelListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			home.setVisible(false);
			xx.setVisible(false);
			gz.setVisible(false);
			cid.setVisible(false);
			md.setVisible(false);
			mg.setVisible(false);
			ishome = false;
			ismg = true;
			mgfhbn.setVisible(true);
			gmg.setVisible(true);
			jia.setVisible(true);
			jian.setVisible(true);
			gnbj2.setVisible(true);
			game.cd.xdj.play();
		}
	}

	/**
	 * Each 100 beans restore between 21 and 100 of 豆能. Nothing happens with fewer than 100 in
	 * stock.
	 */
	class EatBeanListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			xd = r.nextInt(80);
			if (豆储存 >= 100) {
				豆能 += 100 - xd;
				豆储存 -= 100;
			}
			game.cd.xdj.play();
		}
	}

	/**
	 * Returns to the home panel and resets the order size to 1.
	 */
	class CloseMdPanelListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			home.setVisible(true);
			xx.setVisible(true);
			gz.setVisible(true);
			cid.setVisible(true);
			md.setVisible(true);
			mg.setVisible(true);
			ismd = false;
			mdfhbn.setVisible(false);
			gmd.setVisible(false);
			jia.setVisible(false);
			jian.setVisible(false);
			gnbj2.setVisible(false);
			数量 = 1;
			ishome = true;
			game.cd.xdj.play();
		}
	}

	class CloseMgPanelListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			home.setVisible(true);
			xx.setVisible(true);
			gz.setVisible(true);
			cid.setVisible(true);
			md.setVisible(true);
			mg.setVisible(true);
			ismg = false;
			mgfhbn.setVisible(false);
			gmg.setVisible(false);
			jia.setVisible(false);
			jian.setVisible(false);
			gnbj2.setVisible(false);
			数量 = 1;
			ishome = true;
			game.cd.xdj.play();
		}
	}

	/**
	 * Pays at once, queues 数量 times 100 beans for the truck, and starts the delivery timer.
	 */
	class BuyBeanListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (zc >= 豆价 * 数量) {
				hl = true;
				wltime = 0;
				zc -= 豆价 * 数量;
				豆加 = 数量 * 100;
				gmd.setVisible(false);
			}
			game.cd.xdj.play();
		}
	}

	/**
	 * Pays at once and queues 数量 times 10 cans.
	 */
	class BuyCanListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (zc >= 罐价 * 数量) {
				hl = true;
				wltime = 0;
				zc -= 罐价 * 数量;
				罐加 = 数量 * 10;
				gmg.setVisible(false);
			}
			game.cd.xdj.play();
		}
	}

	class IncreaseQuantityListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			数量++;
			game.cd.xdj.play();
		}
	}

	/**
	 * Keeps the order size at 1 or more.
	 */
	class DecreaseQuantityListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (数量 > 1) {
				数量--;
			}
			game.cd.xdj.play();
		}
	}

	/**
	 * Answering "correct" gains progress only when tf is true. The next question then uses
	 * operands below 100.
	 */
	class AnswerTrueListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (tf == false) {
				if (优化进度 > 0) {
					优化进度--;
				}
				x1 = r.nextInt(100);
				x2 = r.nextInt(100);
				tf = r.nextBoolean();
			} else {
				优化进度++;
				x1 = r.nextInt(100);
				x2 = r.nextInt(100);
				tf = r.nextBoolean();
			}
			game.cd.xdj.play();
		}
	}

	/**
	 * Answering "wrong" gains progress only when tf is false. The next question then uses operands
	 * below 1000.
	 */
	class AnswerFalseListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (tf == false) {
				优化进度++;
				x1 = r.nextInt(1000);
				x2 = r.nextInt(1000);
				tf = r.nextBoolean();
			} else {
				if (优化进度 > 0) {
					优化进度--;
				}
				x1 = r.nextInt(1000);
				x2 = r.nextInt(1000);
				tf = r.nextBoolean();
			}
			game.cd.xdj.play();
		}
	}

	/**
	 * qr is set only when the offer's cost is paid, and while it is set the offer is not paid again.
	 * The payoff comes at the next day roll in shij.
	 * Offer 3 takes 100 cans at 144 each, which is 14400.
	 */
	class ConfirmEventListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Each branch also requires !qr, so after one branch confirms, the later ones in the
			// same click are skipped. An x4 of 0 matches no branch.
			if (!qr && x4 == 1 && 屁储存 >= 5000) {
				屁储存 -= 5000;
				z4 = "已确认,等待明天会不会有什么……";
				z5 = "";
				z6 = "";
				qr = true;
			}
			if (!qr && x4 == 2 && zc >= 10000) {
				zc -= 10000;
				z4 = "已确认,等待明天会不会有什么……";
				z5 = "";
				z6 = "";
				qr = true;
			}
			if (!qr && x4 == 3 && 屁储存 >= 14400 && 罐储存 >= 100) {
				屁储存 -= 14400;
				罐储存 -= 100;
				z4 = "已确认,等待明天会不会有什么……";
				z5 = "";
				z6 = "";
				qr = true;
			}
			if (!qr && x4 == 4 && zc >= 100000) {
				zc -= 100000;
				z4 = "已确认,等待明天会不会有什么……";
				z5 = "";
				z6 = "";
				qr = true;
			}
			game.cd.xdj.play();
		}
	}

	/**
	 * Each 1000 paid raises the storage cap by 100.
	 */
	class UpgradeFartCapListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (zc >= 1000) {
				上限p += 100;
				zc -= 1000;
			}
			game.cd.xdj.play();
		}
	}

	/**
	 * Toggles the work panel, which shows 精力, 豆能 and the end-work button.
	 */
	class ToggleGzPanelListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (gnbjxs == false) {
				gnbj.setVisible(true);
				gnbjxs = true;
				isgz = true;
				hjbn.setVisible(false);
				cdbn.setVisible(false);
				cqset.setVisible(false);
				csset.setVisible(false);
				gset.setVisible(false);
				zxbn.setVisible(false);
				gdbn.setVisible(false);
			} else {
				gnbj.setVisible(false);
				gnbjxs = false;
				isgz = false;
				hjbn.setVisible(true);
				cdbn.setVisible(true);
				cqset.setVisible(true);
				csset.setVisible(true);
				gset.setVisible(true);
				zxbn.setVisible(true);
				gdbn.setVisible(true);
			}
			game.cd.ddj.play();
		}
	}

	/**
	 * Toggles the charger panel and shows the quiz answer buttons only while it is open.
	 */
	class ToggleCpPanelListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (gnbjxs == false) {
				gnbj.setVisible(true);
				gnbjxs = true;
				iscp = true;
				hjbn.setVisible(false);
				cdbn.setVisible(false);
				home.setVisible(false);
				csset.setVisible(false);
				zxbn.setVisible(false);
				gdbn.setVisible(false);
				gset.setVisible(false);
				dui.setVisible(true);
				cuo.setVisible(true);
			} else {
				gnbj.setVisible(false);
				gnbjxs = false;
				iscp = false;
				hjbn.setVisible(true);
				cdbn.setVisible(true);
				gset.setVisible(true);
				dui.setVisible(false);
				cuo.setVisible(false);
				zxbn.setVisible(true);
				gdbn.setVisible(true);
				if (ksgz == false) {
					home.setVisible(true);
				}
				csset.setVisible(true);
			}
			game.cd.ddj.play();
		}
	}

	/**
	 * Toggles the sell panel with its price buttons and the auto-sell switch.
	 */
	class ToggleCsPanelListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (gnbjxs == false) {
				gnbj.setVisible(true);
				gnbjxs = true;
				iscs = true;
				hjbn.setVisible(false);
				cdbn.setVisible(false);
				home.setVisible(false);
				cqset.setVisible(false);
				cjia.setVisible(true);
				cjian.setVisible(true);
				cskg.setVisible(true);
				gset.setVisible(false);
				zxbn.setVisible(false);
				gdbn.setVisible(false);
			} else {
				gnbj.setVisible(false);
				gnbjxs = false;
				iscs = false;
				hjbn.setVisible(true);
				cdbn.setVisible(true);
				if (ksgz == false) {
					home.setVisible(true);
				}
				cqset.setVisible(true);
				gset.setVisible(true);
				cjia.setVisible(false);
				cjian.setVisible(false);
				cskg.setVisible(false);
				zxbn.setVisible(true);
				gdbn.setVisible(true);
			}
			game.cd.ddj.play();
		}
	}

	/**
	 * Toggles the storage panel and its capacity upgrade button.
	 */
	class ToggleGPanelListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (gnbjxs == false) {
				gnbj.setVisible(true);
				gnbjxs = true;
				isg = true;
				hjbn.setVisible(false);
				cdbn.setVisible(false);
				home.setVisible(false);
				csset.setVisible(false);
				gsj.setVisible(true);
				cqset.setVisible(false);
				gzset.setVisible(false);
				zxbn.setVisible(false);
				gdbn.setVisible(false);
			} else {
				gnbj.setVisible(false);
				gnbjxs = false;
				isg = false;
				hjbn.setVisible(true);
				cdbn.setVisible(true);
				cqset.setVisible(true);
				gzset.setVisible(true);
				if (ksgz == false) {
					home.setVisible(true);
				}
				csset.setVisible(true);
				gsj.setVisible(false);
				zxbn.setVisible(true);
				gdbn.setVisible(true);
			}
			game.cd.ddj.play();
		}
	}

	/**
	 * A higher sale price earns more per can, but it lengthens both the exchange time and the
	 * arrival interval by one second per 20.
	 */
	class IncreaseSellPriceListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			出售价格 += 10;
			game.cd.xdj.play();
		}
	}

	/**
	 * Keeps the sale price at 10 or more.
	 */
	class DecreaseSellPriceListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (出售价格 >= 20) {
				出售价格 -= 10;
			}
			game.cd.xdj.play();
		}
	}

	class ToggleAutoSellListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (kscs == false) {
				kscs = true;
				wltime = 0;
			} else {
				kscs = false;
			}
			game.cd.xdj.play();
		}
	}

	/**
	 * Leaves work mode. gz walks the boss back, and the overview buttons, including home,
	 * reappear.
	 */
	class EndWorkListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			ksgz = false;
			isgz = false;
			gnbjxs = false;
			gnbj.setVisible(false);
			cdbn.setVisible(true);
			hjbn.setVisible(true);
			home.setVisible(true);
			cqset.setVisible(true);
			csset.setVisible(true);
			gset.setVisible(true);
			zxbn.setVisible(true);
			gdbn.setVisible(true);
			game.cd.xdj.play();
		}
	}

	/**
	 * Only stores the game. show builds everything else.
	 */
	public sj(MyGdxGame game) {
		this.game = game;
	}
}
