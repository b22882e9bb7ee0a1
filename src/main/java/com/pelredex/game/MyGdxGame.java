/*
 * Creates the three screens once, passing itself to each, then starts on cd.
 */
package com.pelredex.game;

import com.badlogic.gdx.Game;

public class MyGdxGame extends Game {

	//定义三个成员变量
    sj sj;
	cd cd;
	zjm zjm;

	@Override
	public void create () {
		//初始化三个成员变量
	    sj=new sj(this);
		cd=new cd(this);
		zjm=new zjm(this);
		//设置屏幕为加载屏幕
		this.setScreen(cd);
	}
}
