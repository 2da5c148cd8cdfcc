package com.zennorel.screens;

import com.badlogic.gdx.assets.AssetManager;
import com.zennorel.bubbleee.BubbleGame;

/**
 * High scores; the main menu never shows its entry, so nothing opens this screen.
 */
public class HighScoreScreen extends AbstractScreen {

    public HighScoreScreen(BubbleGame game, AssetManager asset) {
        super(game, asset);
    }

    @Override
    public void render(float delta) {

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {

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

    }
}
