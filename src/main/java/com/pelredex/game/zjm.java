/*
 * Shows a title page and a five-page tutorial on one Stage, driven by stepIndex: 0 is the title
 * with play and about buttons, and 1 to 5 are tutorial images paged by the prev and next buttons.
 * show picks the start page from the "csh" flag, which cd.show made sure exists, and builds all
 * textures and buttons. render draws the current page, then sets button visibility and the guide
 * texture. Click listeners only change stepIndex or aboutShown and play sounds held by game.cd.
 * PlayClickListener seeds the stored values on the first start and switches to game.sj.
 */
package com.pelredex.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

//主屏幕类
public class zjm implements Screen {

    //主类实例
    private MyGdxGame game;

    //渲染器
    SpriteBatch batch;

    //标题图片
    Texture titleTexture;

    //引导页图片
    Texture guideTexture1,guideTexture2,guideTexture3,guideTexture4,endingTexture;

    //按钮
    Texture playTexture,prevTexture,nextTexture,returnTexture;
    /**
     * nextButton and backButton share position (1100,100). render shows at most one of them: next
     * on pages 1 to 4, back on page 5.
     */
    ImageButton play,prevButton,nextButton,backButton,aboutButton;

    //精灵
    Sprite titleSprite;
    Sprite guideSprite;

    //摄像机
    OrthographicCamera camera;

    //引导索引
    int stepIndex = 0; // 0=主页, 1-5=教程

    //舞台
    Stage stage;

    //关于按钮
    Texture aboutTexture;
    Texture infoImageTexture;
    Image infoImage;
    /**
     * True while the about panel is open. render reads it to draw the text and to keep play
     * hidden, and AboutClickListener toggles it.
     */
    boolean aboutShown = false;

    //构造函数
    public zjm(MyGdxGame amyGdxGame) {
        game=amyGdxGame;
    }

    //显示时
    @Override
    public void show() {

        //页面摄像机设置
        camera = new OrthographicCamera();
        //设置渲染器
        batch = new SpriteBatch();
        //拉伸视口，逻辑尺寸为1280x720
        StretchViewport viewport = new StretchViewport(1280, 720);
        // The stage maps drawing and touches into the 1280x720 logical space. Making it the input
        // processor routes touches to the buttons' listeners.
        stage= new Stage(viewport);
        Gdx.input.setInputProcessor(stage);

        //判断显示引导页
        if (!game.cd.pre.getBoolean("csh")){
            // "csh" stays false until PlayClickListener first stores true, so until the game has
            // been started once, every show opens on tutorial page 1 instead of the title.
            stepIndex=1;
        }else{
            stepIndex=0;
        }


        //加载标题纹理
        titleTexture=new Texture(Gdx.files.internal("zy.png"));
        //创建精灵
        titleSprite=new Sprite(titleTexture);//创建精灵
        titleSprite.setPosition(0,0);//位置
        // Covers the whole 1280x720 logical area.
        titleSprite.setSize(1280, 720);


        //引导页图片初始化
        guideTexture1=new Texture(Gdx.files.internal("sm/gs1.png"));
        guideTexture2=new Texture(Gdx.files.internal("sm/gs2.png"));
        guideTexture3=new Texture(Gdx.files.internal("sm/gs3.png"));
        guideTexture4=new Texture(Gdx.files.internal("sm/gs4.png"));
        endingTexture=new Texture(Gdx.files.internal("sm/jc.png"));

        //引导页精灵
        guideSprite=new Sprite(guideTexture1);
        // A 960x700 sprite at x=120 is centred horizontally, since (1280-960)/2 = 160 and
        // 120+960+... gives 120 on the left and 200 on the right is not the case: 1280-1080 = 200,
        // so it sits 80 units left of centre. It leaves 10 units above and below (10+700 = 710).
        guideSprite.setPosition(120, 10);
        guideSprite.setSize(960, 700);

        //关于信息图片
        infoImageTexture = new Texture(Gdx.files.internal("zxbj.png"));
        infoImage = new Image(infoImageTexture);
        // (1280-900)/2 = 190, so the 900-wide panel is centred. It starts hidden and only the
        // about button shows it.
        infoImage.setPosition(190, 10);
        infoImage.setVisible(false);
        infoImage.setSize(900,700);
        // Added before the buttons, so the stage draws it beneath them and the about button stays
        // clickable above it.
        stage.addActor(infoImage);

        //按钮点击功能
        playTexture=new Texture(Gdx.files.internal("bn/play.png"));
        //创建一个按钮样式对象
        ImageButton.ImageButtonStyle playStyle=new ImageButton.ImageButtonStyle();
        // up and down use the same drawable, so pressing gives no visual change.
        playStyle.up=new TextureRegionDrawable(new TextureRegion(playTexture));
        playStyle.down=new TextureRegionDrawable(new TextureRegion(playTexture));
        //创建图片按钮
        play=new ImageButton(playStyle);
        //设置按钮位置
        play.setPosition(800,200);
        // play has no setSize, so it keeps the size taken from its image when it was built.
        play.addListener(new PlayClickListener());
        //按钮添加到舞台
        stage.addActor(play);

        prevTexture=new Texture(Gdx.files.internal("bn/syy.png"));
        ImageButton.ImageButtonStyle prevStyle=new ImageButton.ImageButtonStyle();
        prevStyle.up=new TextureRegionDrawable(new TextureRegion(prevTexture));
        prevStyle.down=new TextureRegionDrawable(new TextureRegion(prevTexture));
        prevButton=new ImageButton(prevStyle);
        prevButton.setPosition(1100,200);
        // setSize replaces the image-based size with a 100x50 area for both page buttons.
        prevButton.setSize(100, 50);
        prevButton.addListener(new PrevClickListener());
        stage.addActor(prevButton);

        nextTexture=new Texture(Gdx.files.internal("bn/xyy.png"));
        ImageButton.ImageButtonStyle nextStyle=new ImageButton.ImageButtonStyle();
        nextStyle.up=new TextureRegionDrawable(new TextureRegion(nextTexture));
        nextStyle.down=new TextureRegionDrawable(new TextureRegion(nextTexture));
        nextButton=new ImageButton(nextStyle);
        nextButton.setPosition(1100,100);
        nextButton.setSize(100, 50);
        nextButton.addListener(new NextClickListener());
        stage.addActor(nextButton);

        returnTexture=new Texture(Gdx.files.internal("bn/fhbn.png"));
        ImageButton.ImageButtonStyle backStyle=new ImageButton.ImageButtonStyle();
        backStyle.up=new TextureRegionDrawable(new TextureRegion(returnTexture));
        backStyle.down=new TextureRegionDrawable(new TextureRegion(returnTexture));
        backButton=new ImageButton(backStyle);
        backButton.setPosition(1100,100);
        backButton.setSize(100, 50);
        backButton.addListener(new BackClickListener());
        stage.addActor(backButton);

        // 初始化关于按钮
        aboutTexture=new Texture(Gdx.files.internal("bn/gy.png"));
        ImageButton.ImageButtonStyle aboutStyle=new ImageButton.ImageButtonStyle();
        aboutStyle.up=new TextureRegionDrawable(new TextureRegion(aboutTexture));
        aboutStyle.down=new TextureRegionDrawable(new TextureRegion(aboutTexture));
        aboutButton=new ImageButton(aboutStyle);
        // Top-left corner: 500+180 = 680, which stays inside the 720-unit height.
        aboutButton.setPosition(20, 500);
        aboutButton.setSize(180,180);
        aboutButton.addListener(new AboutClickListener());
        stage.addActor(aboutButton);
    }

    //主页显示
    @Override
    public void render(float delta) {

        //清理屏幕
        Gdx.gl.glClearColor(1,1,1,1);
        // Clears to opaque white each frame before anything is drawn.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        //摄像机与渲染器设置
        camera.update();
        // resize sets camera to the same 1280x720 units as the stage viewport, so sprites drawn by
        // batch line up with the stage's actors.
        batch.setProjectionMatrix(camera.combined);

        //渲染标题精灵
        batch.begin();
        // The title is drawn before stage.draw so the buttons appear on top of it.
        if(stepIndex==0){
            titleSprite.draw(batch);
        }
        batch.end();

        //渲染按钮
        stage.act();
        stage.draw();

        // A second batch pass after stage.draw puts the guide image and the about text above the
        // stage's actors. The first pass must end before stage.draw because the stage draws with
        // its own batch.
        batch.begin();
        // 根据步骤索引展示对应的引导图
        if(stepIndex>=1){
            guideSprite.draw(batch);
        }

        // 若显示关于信息，使用加载屏的字体绘制文本
        if(aboutShown){
            // Uses the font loaded in cd.show, scaled 2x and black. The three lines sit 70 units
            // apart (500, 430, 360) over the info image.
            game.cd.font.draw(batch, "作者:example", 250, 500);
            game.cd.font.draw(batch, "QQ:10000", 250, 430);
            game.cd.font.draw(batch, "支付宝:author@mail.example", 250, 360);
        }

        batch.end();

        // Visibility and the guide texture are set after this frame's drawing, so a change from a
        // click shows in the next stage.draw.
        if(stepIndex==0){
            prevButton.setVisible(false);
            nextButton.setVisible(false);
            backButton.setVisible(false);
            // 如果没有显示关于信息，则显示游戏开始按钮
            if(!aboutShown){
                play.setVisible(true);
            }
            aboutButton.setVisible(true);
        }else if(stepIndex==1){
            prevButton.setVisible(false);
            nextButton.setVisible(true);
            backButton.setVisible(false);
            guideSprite.setTexture(guideTexture1);
            play.setVisible(false);
            aboutButton.setVisible(false);
        }else if(stepIndex==2){
            prevButton.setVisible(true);
            nextButton.setVisible(true);
            backButton.setVisible(false);
            guideSprite.setTexture(guideTexture2);
        }else if(stepIndex==3){
            prevButton.setVisible(true);
            nextButton.setVisible(true);
            backButton.setVisible(false);
            guideSprite.setTexture(guideTexture3);
        }else if(stepIndex==4){
            prevButton.setVisible(true);
            nextButton.setVisible(true);
            backButton.setVisible(false);
            guideSprite.setTexture(guideTexture4);
        }else if(stepIndex==5){
            // On the last page back replaces next, which keeps stepIndex from going past 5.
            prevButton.setVisible(true);
            nextButton.setVisible(false);
            backButton.setVisible(true);
            guideSprite.setTexture(endingTexture);
        }
    }

    //游戏开始点击
    class PlayClickListener extends ClickListener{
        @Override
        public void clicked(InputEvent event,float x,float y){
            // 如果是初次开始游戏，初始化关键数据
            if(!game.cd.pre.getBoolean("csh")){
                // Runs only while "csh" is false. It replaces the zeros cd.show wrote for these
                // keys with starting values, then stores "csh" as true and flushes, so it runs
                // once for each set of stored preferences.
                game.cd.pre.putInteger("zc", 8000);
                game.cd.pre.putFloat("psx", 2000);
                game.cd.pre.putInteger("cpsd", 10);
                game.cd.pre.putInteger("csjg", 10);
                game.cd.pre.putInteger("lbdj", 1);
                game.cd.pre.putInteger("bydj", 1);
                game.cd.pre.putInteger("lbrq", 10);
                game.cd.pre.putInteger("byrq", 10);
                game.cd.pre.putBoolean("lbzt", false);
                game.cd.pre.putBoolean("byzt", false);
                game.cd.pre.putFloat("jl", 0);
                game.cd.pre.putFloat("dn", 0);
                game.cd.pre.putInteger("pcc", 0);
                game.cd.pre.putInteger("dcc", 0);
                game.cd.pre.putInteger("gcc", 0);
                game.cd.pre.putInteger("s", 0);
                game.cd.pre.putInteger("f", 0);
                game.cd.pre.putInteger("rq", 0);
                game.cd.pre.putFloat("bjg", 0);
                game.cd.pre.putFloat("yjg", 0);
                // 标记已完成初始化
                game.cd.pre.putBoolean("csh", true);
                game.cd.pre.flush(); // 保存所有设置
            }
            // 播放游戏开始音效
            game.cd.xdj.play();
            // 切换到游戏界面
            game.setScreen(game.sj);
        }
    }

    //教程上一页点击
    class PrevClickListener extends ClickListener{
        @Override
        public void clicked(InputEvent event,float x,float y){
            // There is no bounds check here: prevButton is hidden on pages 0 and 1, so a click
            // can't take stepIndex below 1.
            stepIndex--;
            game.cd.fy.play();
        }
    }

    // 教程下一页点击
    class NextClickListener extends ClickListener{
        @Override
        public void clicked(InputEvent event,float x,float y){
            // nextButton is hidden on page 5, so this never goes past 5.
            stepIndex++;
            game.cd.fy.play();
        }
    }

    //返回主页点击
    class BackClickListener extends ClickListener{
        @Override
        public void clicked(InputEvent event,float x,float y){
            // Returns to the title. render's page-0 branch then shows play and about again, which
            // page 1 had hidden.
            stepIndex=0;
            game.cd.fy.play();
        }
    }

    //关于按钮监听
    class AboutClickListener extends ClickListener {
        @Override
        public void clicked(InputEvent event,float x,float y){
            // Toggles the about panel on each click.
            game.cd.ddj.play();
            if(!aboutShown){
                infoImage.setVisible(true);
                aboutShown = true;
                // play is hidden while the panel is open and shown again on close. This pairs with
                // render, which only re-shows play while aboutShown is false.
                play.setVisible(false);
            }else{
                infoImage.setVisible(false);
                aboutShown = false;
                play.setVisible(true);
            }
        }
    }

    //界面调整
    @Override
    public void resize(int width, int height) {
        // The camera always covers 1280x720 units, the same logical size as the StretchViewport.
        // The stage's viewport takes the new window size, so its buttons are hit where they are drawn.
        camera.setToOrtho(false, 1280, 720);
        stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Empty. Each later show builds a new batch, stage, textures and buttons.
     */
    @Override
    public void hide() {

    }

    @Override
    public void dispose() {

    }
}
