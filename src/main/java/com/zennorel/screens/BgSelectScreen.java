/*
 * Lets the player pick one of four time-attack backgrounds and starts time attack with it. Each
 * show builds a fresh stage and gives every frame and its preview one shared listener, which
 * writes the chosen number into TimeAttackScreen's static bg and then switches screens. A separate
 * listener on back returns to the main menu.
 */
package com.zennorel.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.stages.BgSelectStage;

/**
 * Background picker for time attack: backgrounds 1 to 4 are beach, toy box, underwater and kites.
 */
public class BgSelectScreen extends AbstractScreen {

    private BgSelectStage bgSelectStage;

    public BgSelectScreen(BubbleGame game, AssetManager asset) {
        super(game, asset);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        bgSelectStage.act();
        bgSelectStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        bgSelectStage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        // The first show finds null; later shows free the old stage and its listeners.
        if (bgSelectStage != null) bgSelectStage.dispose();
        bgSelectStage = new BgSelectStage(assetManager);
        bgSelectStage.resizeContent(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        // A frame and the preview inside it choose the same background.
        Image[] frames = {bgSelectStage.f1, bgSelectStage.f2, bgSelectStage.f3, bgSelectStage.f4};
        Image[] previews = {bgSelectStage.bg1, bgSelectStage.bg2, bgSelectStage.bg3, bgSelectStage.bg4};
        // Index i stands for background i + 1, so the first frame and preview give 1 and the
        // fourth give 4.
        for (int i = 0; i < 4; i++) {
            ClickListener choose = new ClickListener() {
                private int bg;

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    // Stored before setScreen, so the value is already in place when setScreen
                    // calls the time-attack screen's show.
                    TimeAttackScreen.bg = bg;
                    game.setScreen(game.timeAttackScreen);
                }

                // An anonymous class takes no constructor arguments, so init stores the number and
                // returns the listener itself; this lets it be made and set up in one expression
                // inside the loop.
                private ClickListener init(int bg) {
                    this.bg = bg;
                    return this;
                }
            }.init(i + 1);
            frames[i].addListener(choose);
            previews[i].addListener(choose);
        }

        bgSelectStage.back.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.setScreen(game.mainMenuScreen);
            }
        });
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
        // The stage is only made in show, so it is missing when the screen was never opened.
        if (bgSelectStage != null) bgSelectStage.dispose();
    }
}
