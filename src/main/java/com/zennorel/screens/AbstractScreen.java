package com.zennorel.screens;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.zennorel.bubbleee.BubbleGame;

/**
 * Base of every screen: the game that switches screens and the asset manager they all share.
 */
public abstract class AbstractScreen implements Screen {

    protected BubbleGame game;
    protected AssetManager assetManager;

    public AbstractScreen(BubbleGame game, AssetManager assetManager) {
        this.game = game;
        this.assetManager = assetManager;
    }
}
