/*
 * Shows the level grid and sends the player into a chosen adventure level. show builds a fresh
 * stage, starts music track 1 and attaches listeners to each unlocked level button, the back
 * button and the logo long press, plus the prev and next buttons and a background fling that slide
 * the grid only while it still reaches past an edge. A level button sets AdventureScreen.level
 * before switching screens. render and resize use the stage, so show must have run first.
 */
package com.zennorel.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.stages.LevelSelectStage;

public class LevelSelectScreen extends AbstractScreen {

    private LevelSelectStage levelSelectStage;

    public LevelSelectScreen(BubbleGame game, AssetManager asset) {
        super(game, asset);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        levelSelectStage.act();
        levelSelectStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        levelSelectStage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        // A new stage on every show, so listeners are never added twice; the old one is freed.
        if (levelSelectStage != null) levelSelectStage.dispose();
        levelSelectStage = new LevelSelectStage(assetManager);
        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();
        levelSelectStage.resizeContent(width, height);

        BubbleGame.soundModule.playMusic(1);

        // Only buttons 0 to currentLevel - 1 get a listener, so with level 4 unlocked the first
        // four are playable and the rest do nothing when tapped.
        for (int i = 0; i < BubbleGame.userData.getCurrentLevel(); i++) {
            levelSelectStage.levels[i].addListener(new ClickListener() {
                private int level;

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    AdventureScreen.level = level + 1;
                    game.setScreen(game.adventureScreen);
                }

                // The anonymous class cannot read the changing loop variable, so init copies i
                // into a field when it is created; level holds the 0-based index and clicked adds
                // 1.
                private ClickListener init(int level) {
                    this.level = level;
                    return this;
                }
            }.init(i));
        }

        levelSelectStage.back.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.setScreen(game.mainMenuScreen);
            }
        });

        levelSelectStage.logo.addListener(new ActorGestureListener() {
            @Override
            public boolean longPress(Actor actor, float x, float y) {

                // Unlocks one more level per long press up to 15 and saves at once, so 14 becomes
                // 15; the new button gets its listener only when show runs again.
                if (BubbleGame.userData.getCurrentLevel() < 15) {
                    BubbleGame.userData.passLevel();
                    BubbleGame.userData.writeData();
                }
                return super.longPress(actor, x, y);
            }
        });

        levelSelectStage.prev.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // Slides only while the first level button lies past the left edge.
                if (levelSelectStage.levels[0].getX() < 0) {
                    levelSelectStage.slideL();
                }
            }
        });

        levelSelectStage.next.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                float scale = Gdx.graphics.getWidth() / 480.0F;
                // 480 * scale equals the screen width, so sliding right is allowed only while
                // level 30's button starts beyond the right edge.
                if (levelSelectStage.levels[29].getX() > 480.0F * scale) {
                    levelSelectStage.slideR();
                }
            }
        });

        levelSelectStage.bg.addListener(new ActorGestureListener() {
            @Override
            public void fling(InputEvent event, float velocityX, float velocityY, int button) {
                super.fling(event, velocityX, velocityY, button);

                float scale = Gdx.graphics.getWidth() / 480.0F;

                // A rightward fling, with positive velocity, slides like prev and a leftward one
                // like next, under the same bounds.
                if (velocityX > 0 && levelSelectStage.levels[0].getX() < 0) {
                    levelSelectStage.slideL();
                } else if (velocityX < 0 && levelSelectStage.levels[29].getX() > 480.0F * scale) {
                    levelSelectStage.slideR();
                }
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
        // The stage is only made in show, so it is missing when level select was never opened.
        if (levelSelectStage != null) levelSelectStage.dispose();
    }
}
