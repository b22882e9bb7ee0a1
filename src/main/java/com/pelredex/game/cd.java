/*
 * Loads shared data once and then hands control to zjm. show opens the "PreferenceTest"
 * preferences, writes every key back with its current value, flushes, then loads a font and four
 * audio clips before switching to game.zjm. Other screens reach these objects through game.cd, so
 * cd.show must run before anything reads pre, font or the sounds. MyGdxGame.create ensures this by
 * making cd the first screen. The other Screen callbacks are empty.
 */
package com.pelredex.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

//加载屏幕类
public class cd implements Screen {
    //主类对象
    private MyGdxGame game;

    //数据存储
    Preferences pre;

    //字体
    BitmapFont font;

    //音效与音乐对象
    Sound xdj;
    Sound ddj;
    Sound fy;
    Music fp;

    /**
     * Keeps only the game reference; all loading waits until show.
     */
    public cd(MyGdxGame amyGdxGame) {
       //传递主类对象
       game=amyGdxGame;
    }

    @Override
    //页面加载时
    public void show() {
        //初始化存储
        pre=Gdx.app.getPreferences("PreferenceTest");
        // Each key is read and stored back with its own value. A stored value is unchanged, and a
        // missing key is written as libGDX's default of 0, 0f or false, so after the flush every
        // key exists.
        pre.putInteger("f",pre.getInteger("f"));
        pre.putInteger("s",pre.getInteger("s"));
        pre.putInteger("zc",pre.getInteger("zc"));
        pre.putInteger("lbrq",pre.getInteger("lbrq"));
        pre.putInteger("byrq",pre.getInteger("byrq"));
        pre.putInteger("lbdj",pre.getInteger("lbdj"));
        pre.putInteger("bydj",pre.getInteger("bydj"));
        pre.putBoolean("lbzt",pre.getBoolean("lbzt"));
        pre.putBoolean("byzt",pre.getBoolean("byzt"));
        pre.putFloat("jl",pre.getFloat("jl"));
        pre.putFloat("dn",pre.getFloat("dn"));
        pre.putInteger("cpsd",pre.getInteger("cpsd"));
        pre.putInteger("pcc",pre.getInteger("pcc"));
        pre.putFloat("psx",pre.getFloat("psx"));
        pre.putInteger("dcc",pre.getInteger("dcc"));
        pre.putInteger("gcc",pre.getInteger("gcc"));
        pre.putBoolean("csh",pre.getBoolean("csh"));
        pre.putBoolean("kscs",pre.getBoolean("kscs"));
        pre.putInteger("csjg",pre.getInteger("csjg"));
        pre.putInteger("rq",pre.getInteger("rq"));
        pre.putFloat("bjg",pre.getFloat("bjg"));
        pre.putFloat("yjg",pre.getFloat("yjg"));
        pre.putInteger("x4",pre.getInteger("x4"));
        //数据保存
        pre.flush();

        //字体初始化
        font=new BitmapFont(Gdx.files.internal("zt/font.fnt"));
        //缩放
        font.getData().setScale(2);
        //颜色设置
        font.setColor(Color.BLACK);

        //音频获取
        fp=Gdx.audio.newMusic(Gdx.files.internal("sy/fp.wav"));
        // Sound objects are short clips replayed by zjm's click listeners; fp is Music and is only
        // created here.
        xdj=Gdx.audio.newSound(Gdx.files.internal("sy/xdj.mp3"));
        ddj=Gdx.audio.newSound(Gdx.files.internal("sy/ddj.mp3"));
        fy=Gdx.audio.newSound(Gdx.files.internal("sy/fy.mp3"));

        //初始化完成，进入主屏幕
        game.setScreen(game.zjm);
    }

    /**
     * In this flow render is not reached: show replaces the current screen before the first frame.
     */
    @Override
    //渲染
    public void render(float delta) {

    }

    @Override
    //屏幕改变
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Called from the nested setScreen inside show, before zjm.show runs; the loaded font, sounds
     * and preferences stay available through game.cd.
     */
    @Override
    //页面离开时
    public void hide() {

    }

    @Override
    public void dispose() {

    }
}
