/*
 * Plays a timed logo animation while game texture atlases load in the background, then switches to
 * the main menu. show() loads the splash and logo atlases up front, builds the stage and logo
 * actions, and queues the remaining atlases. Each frame, render() advances that queue and leaves
 * only once the queue reports done and the static logoComplete flag has been set by the last logo
 * action. show() must run before render(), resize() or dispose(), since it creates splashStage.
 */
package com.zennorel.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.stages.SplashStage;
import com.zennorel.uiWidgets.LoadingState;

public class SplashLoadingScreen extends AbstractScreen{
    private SplashStage splashStage;
    public static LoadingState loadingState;

    /**
     * Static, so its value is shared by every instance of this screen and stays set after the
     * first time the logo sequence finishes.
     */
    public static boolean logoComplete = false;

    public SplashLoadingScreen(BubbleGame game,AssetManager am) {
        super(game,am);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // update() is called first so loading advances every frame while the logos animate; with
        // the operands swapped, short-circuiting would skip update() until the animation ended.
        if (assetManager.update()&&logoComplete) { // Load some, will return true if done loading
            loadingState = LoadingState.DONE;
            game.setScreen(game.mainMenuScreen);
        }

        splashStage.act(delta);
        splashStage.draw();
    }

    @Override
    public void resize(int width, int height) {

        // Ratios against a 480x800 reference layout; at 960 wide, scaleX is 2, so logo1 sits 340
        // px left of centre.
        float scaleX = Gdx.graphics.getWidth() / 480f;
        float scaleY = Gdx.graphics.getHeight() / 800f;

        splashStage.getViewport().update(width, height, true);
        splashStage.screenBg1.setSize(width,height);

        splashStage.logo1.setPosition((width - splashStage.logo1.getWidth()) / 2 - 170 * scaleX, (height - splashStage.logo1.getHeight()) / 2);
        splashStage.logo2.setPosition((width - splashStage.logo2.getWidth()) / 2 - 133 * scaleX, (height - splashStage.logo2.getHeight()) / 2);
        // The vertical term keeps a fixed offset: with height 800, scaleY is 1 and 19200 / 800
        // gives 24 px; with height 1600, 38400 / 1600 is also 24 px.
        splashStage.logo3.setPosition((width - splashStage.logo3.getWidth()) / 2 + 40 * scaleX, (height - splashStage.logo3.getHeight()) / 2 + 19200 * scaleY / height);
    }

    @Override
    public void show() {

        float scaleX = Gdx.graphics.getWidth() / 480f;
        float scaleY = Gdx.graphics.getHeight() / 800f;

        //load background pack
        assetManager.load("data/splash/splashAssets.pack", TextureAtlas.class);
        assetManager.load("data/common/logoPack.pack", TextureAtlas.class);
        // Blocks until both atlases are ready, because the stage is built from the asset manager
        // on the next line.
        assetManager.finishLoading();

        splashStage = new SplashStage(assetManager);

        // Logo sizes scale from their atlas size by the same 480x800 ratios used in resize().
        splashStage.logo1.setSize(splashStage.logo1.getWidth() * scaleX, splashStage.logo1.getHeight() * scaleY);
        splashStage.logo2.setSize(splashStage.logo2.getWidth() * scaleX, splashStage.logo2.getHeight() * scaleY);
        splashStage.logo3.setSize(splashStage.logo3.getWidth() * scaleX, splashStage.logo3.getHeight() * scaleY);

        // The logos start hidden and their animations are set up once, here. This is the last
        // action of the logo3 sequence. It marks the animation as finished so render is allowed to
        // leave the screen.
        Action logoCompleteFlag = new Action() {
            public boolean act(float delta) {
                logoComplete = true;
                return true;
            }
        };

        splashStage.logo1.setColor(splashStage.logo1.getColor().r
                ,splashStage.logo1.getColor().g
                ,splashStage.logo1.getColor().b
                ,0);

        splashStage.logo2.setColor(splashStage.logo2.getColor().r
                ,splashStage.logo2.getColor().g
                ,splashStage.logo2.getColor().b
                ,0);
        // Zero scale hides logo3 until its scale action grows it to full size.
        splashStage.logo3.setScale(0,0);

        // A move of zero distance does nothing but take time, so it serves as a timed pause inside
        // a sequence.
        MoveByAction m = new MoveByAction();
        m.setDuration(0.5f);
        m.setAmount(0,0);

        AlphaAction a = new AlphaAction();
        a.setAlpha(1f);
        a.setDuration(1f);

        SequenceAction sequence = new SequenceAction();
        sequence.addAction(a);
        sequence.addAction(m);
        sequence.addAction(m);

        MoveByAction m2 = new MoveByAction();
        m2.setDuration(0.5f);
        m2.setAmount(0,0);

        AlphaAction a2 = new AlphaAction();
        a2.setAlpha(1f);
        a2.setDuration(2f);

        // logo2 waits 0.5 s and then fades in over 2 s.
        SequenceAction sequence2 = new SequenceAction();
        sequence2.addAction(m2);
        sequence2.addAction(a2);
        sequence2.addAction(m2);

        MoveByAction m3 = new MoveByAction();
        m3.setDuration(1f);
        m3.setAmount(0,0);

        ScaleToAction s = new ScaleToAction();
        s.setScale(1f,1f);
        s.setDuration(1f);

        MoveByAction m4 = new MoveByAction();
        m4.setDuration(2f);
        m4.setAmount(0,0);

        // logo3 waits 1 s, grows over 1 s and holds for 2 s before the flag is set, so render()
        // can switch screens about 4 s after show() at the earliest.
        SequenceAction sequence3 = new SequenceAction();
        sequence3.addAction(m3);
        sequence3.addAction(s);
        sequence3.addAction(m4);
        sequence3.addAction(logoCompleteFlag);

        splashStage.logo1.addAction(sequence);
        splashStage.logo2.addAction(sequence2);
        splashStage.logo3.addAction(sequence3);

        //load core game assets
        assetManager.load("data/toy_box_world/toyBoxAssets.pack", TextureAtlas.class);
        // These are only queued; render() loads them in steps through update(), not here.
        assetManager.load("data/beach_world/beachAssets.pack", TextureAtlas.class);
        assetManager.load("data/kites_world/kitesAssets.pack", TextureAtlas.class);
        assetManager.load("data/menu/mainMenuAssets.pack", TextureAtlas.class);
        assetManager.load("data/space_world/spaceAssets.pack", TextureAtlas.class);
        assetManager.load("data/underwater_world/underwaterAssets.pack", TextureAtlas.class);
        assetManager.load("data/common/commonAssets.pack", TextureAtlas.class);
        assetManager.load("data/common/iconAssets.pack", TextureAtlas.class);
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
    // Needs show() to have run first, since that is where splashStage is created.
    splashStage.dispose();
    }

}
