/*
 * Shows the credits stage and sends the player back to the main menu when its back actor is
 * clicked. Each show disposes any earlier stage, builds a new one sized to the current window and
 * attaches the listener, so render and resize need show to have run first.
 */
package com.zennorel.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.stages.AboutStage;

/**
 * Credits; the back arrow returns to the main menu.
 */
public class AboutScreen extends AbstractScreen {

    private AboutStage aboutStage;

    public AboutScreen(BubbleGame game, AssetManager asset) {
        super(game, asset);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        aboutStage.act();
        aboutStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // The true argument recentres the stage's camera on the new viewport.
        aboutStage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        // On the first show the field is still null; later shows free the old stage before its
        // listeners would pile up on a replacement.
        if (aboutStage != null) aboutStage.dispose();
        aboutStage = new AboutStage(assetManager);
        aboutStage.resizeContent(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        aboutStage.back.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The main menu screen rebuilds its own stage when shown, so this switch leads to
                // a fresh menu.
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
        if (aboutStage != null) aboutStage.dispose();
    }
}
