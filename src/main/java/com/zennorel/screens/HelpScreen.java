/*
 * Shows the tutorial pages and routes the stage's buttons: next and restart are forwarded to the
 * stage's tutorial slider, and back returns to the main menu. Each show disposes any earlier stage
 * and builds a new one sized to the window before attaching the listeners, so render and resize
 * need show to have run first. The screen keeps no page state of its own.
 */
package com.zennorel.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.stages.HelpStage;

/**
 * Tutorial pages; the slider's next image turns the page, its restart image goes back to the first.
 */
public class HelpScreen extends AbstractScreen {

    private HelpStage helpStage;

    public HelpScreen(BubbleGame game, AssetManager asset) {
        super(game, asset);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        helpStage.act();
        helpStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        helpStage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        // The first show finds null; later shows free the old stage so its listeners are not left
        // behind.
        if (helpStage != null) helpStage.dispose();
        helpStage = new HelpStage(assetManager);
        helpStage.resizeContent(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        helpStage.tutorialSlider.next.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The slider does the page turn itself; the screen only forwards the click.
                helpStage.tutorialSlider.nextsSlide();
            }
        });

        helpStage.tutorialSlider.restart.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Going back to the first page is likewise left to the slider.
                helpStage.tutorialSlider.restart();
            }
        });

        helpStage.back.addListener(new ClickListener() {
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
        if (helpStage != null) helpStage.dispose();
    }
}
