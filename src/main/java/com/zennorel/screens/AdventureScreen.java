/*
 * Runs one adventure level: show builds a fresh stage and AdventureGame for the static level and
 * wires every button, resize sets the factors that map the 480 by 800 play area to the screen, and
 * render draws and advances the game each frame. The static gameState is shared by render and the
 * listeners: STARTING and RUNNING advance the game, PAUSED only draws, and OVER shows the result
 * menu. LevelSelectScreen sets level before switching here, and Next raises it by one before
 * rebuilding. render and resize need show to have run first, since the stage and game exist only
 * from then.
 */
package com.zennorel.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.gameLogic.AdventureGame;
import com.zennorel.gameLogic.GameState;
import com.zennorel.gameObject.Bubble;
import com.zennorel.gameObject.Wall;
import com.zennorel.stages.AdventureStage;
import com.zennorel.uiWidgets.MenuType;

import java.io.IOException;

public class AdventureScreen extends AbstractScreen {

    private AdventureGame adventureGame;
    /**
     * Set to STARTING by show and changed by the pause, resume, cancel and start-button listeners;
     * render picks its branch from it, and being static it is shared across instances.
     */
    public static GameState gameState;
    private AdventureStage adventureStage;
    //SCALE
    private float scaleX;
    private float scaleY;
    /**
     * Level being played, counted from 1; level 26 adds the platform, and 30 is the top for
     * unlocking and for Next.
     */
    public static int level;
    /**
     * Bubbles the player may still release; each start-button press that releases one takes one
     * off.
     */
    public static int bubbleCount;

    /**
     * Made with the screen and freed only in dispose, unlike the stage and game that show
     * replaces.
     */
    private SpriteBatch batch = new SpriteBatch();

    public AdventureScreen(BubbleGame game, AssetManager aM) {
        super(game, aM);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        // The background is stretched over the whole 480 by 800 area, so a 1080 by 1920 screen
        // gives factors 2.25 and 2.4 and is filled exactly.
        batch.draw(adventureGame.getBG(), 0, 0, 480 * scaleX, 800 * scaleY);
        // Level 26 draws a platform from -17 to 497 in play units, reaching 17 past each side of
        // the 480-wide area.
        if (level == 26) {
            batch.draw(adventureGame.getPlatform(), -17 * scaleX, 250 * scaleY, 514 * scaleX, 109 * scaleY);
        }

        // rotation is in radians, the batch expects degrees
        switch (gameState) {
            // Before the first bubble only the walls are shown, but the game already advances.
            case STARTING:
                for (Wall w : adventureGame.getWalls()) {
                    batch.draw(w.getTexture(), w.getX() * scaleX, w.getY() * scaleY, w.getXOrigin()* scaleX, w.getYOrigin()* scaleY, w.getWidth() * scaleX, w.getHeight() * scaleY, 1, 1, w.getRotation() * MathUtils.radiansToDegrees);
                }
                adventureGame.play(delta);
                break;
            // Paused draws bubbles and walls but skips play, so the scene stays frozen.
            case PAUSED:
                for (Bubble b : adventureGame.getBubbles()) {
                    TextureRegion t = b.getTexture(delta);
                    // A bubble with no current frame is skipped; the others are drawn at their own
                    // size with scaleX and scaleY as scale factors around origin 0,0, which gives
                    // the same on-screen size as multiplying width and height.
                    if (t != null) {
                        batch.draw(t, b.getX() * scaleX, b.getY() * scaleY, 0, 0, b.getWidth(), b.getHeight(), scaleX, scaleY, 0);
                    }
                }
                for (Wall w : adventureGame.getWalls()) {
                    batch.draw(w.getTexture(), w.getX() * scaleX, w.getY() * scaleY, w.getXOrigin()* scaleX, w.getYOrigin()* scaleY, w.getWidth() * scaleX, w.getHeight() * scaleY, 1, 1, w.getRotation() * MathUtils.radiansToDegrees);
                }
                break;
            case RUNNING:
                for (Bubble b : adventureGame.getBubbles()) {
                    TextureRegion t = b.getTexture(delta);
                    if (t != null) {
                        batch.draw(t, b.getX() * scaleX, b.getY() * scaleY, 0, 0, b.getWidth(), b.getHeight(), scaleX, scaleY, 0);
                    }
                }
                for (Wall w : adventureGame.getWalls()) {
                    batch.draw(w.getTexture(), w.getX() * scaleX, w.getY() * scaleY, w.getXOrigin()* scaleX, w.getYOrigin()* scaleY, w.getWidth() * scaleX, w.getHeight() * scaleY, 1, 1, w.getRotation() * MathUtils.radiansToDegrees);
                }
                // Advancing after drawing means each frame shows the positions from the previous
                // step.
                adventureGame.play(delta);
                break;
            // This branch runs on every frame while the game is over, so the result menu is
            // displayed again each frame.
            case OVER:
                BubbleGame.soundModule.stopAllMusic();

                if (adventureGame.isLevelSucces()) {
                    // Only finishing the highest unlocked level unlocks the next, and the equality
                    // also keeps repeated frames from unlocking more: finishing level 5 with 5
                    // unlocked raises it to 6, after which 6 no longer equals 5.
                    if (BubbleGame.userData.getCurrentLevel() == level) {
                        // Unlocking stops once the unlocked level is 30.
                        if (BubbleGame.userData.getCurrentLevel() <30) {
                            BubbleGame.userData.passLevel();
                        }
                    }

                    adventureStage.displayInGameMenu(MenuType.GAME_OVER_SUCCESS);
                } else {
                    adventureStage.displayInGameMenu(MenuType.GAME_OVER_FAIL);
                }
                for (Wall w : adventureGame.getWalls()) {
                    batch.draw(w.getTexture(), w.getX() * scaleX, w.getY() * scaleY, w.getXOrigin()* scaleX, w.getYOrigin()* scaleY, w.getWidth() * scaleX, w.getHeight() * scaleY, 1, 1, w.getRotation() * MathUtils.radiansToDegrees);
                }
                break;
        }
        // The batch is closed before the stage draws, so the menu and buttons appear over the
        // scene.
        batch.end();
        adventureStage.act();
        adventureStage.draw();


    }

    @Override
    public void resize(int width, int height) {
        adventureStage.getViewport().update(width, height, true);
        adventureStage.resizeContent(width, height);
        // Factors from the 480 by 800 design size to pixels, for example 720 wide gives 1.5;
        // render multiplies by them and the touch listener divides by them.
        scaleX = width / 480f;
        scaleY = height / 800f;
    }

    @Override
    public void show() {
        // Each call builds a new stage and game and re-adds every listener, and frees the ones it
        // replaces. Restart and next reuse this to reset the level.
        if (adventureStage != null) adventureStage.dispose();
        if (adventureGame != null) adventureGame.dispose();
        adventureStage = new AdventureStage(assetManager);
        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();
        // The stage is sized here because a direct call from the restart or next listeners gets no
        // resize afterwards; the scale factors from the last resize stay in use.
        adventureStage.resizeContent(width, height);
        try {
            // If building the game throws, the error is only printed and gameState is not reset.
            adventureGame = new AdventureGame(assetManager, adventureStage);
            gameState = GameState.STARTING;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Taps anywhere on the stage are passed to the game in play units, the inverse of the
        // scaling in render; the base touchDown returns false, so no drag or release events follow
        // for that touch.
        adventureStage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                adventureGame.move(x / scaleX, y / scaleY);
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Each blower passes its number and its current y on the stage to the game.
        adventureStage.blower1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                adventureGame.blow(1, adventureStage.blower1.getY());
            }
        });
        adventureStage.blower2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);


                adventureGame.blow(2, adventureStage.blower2.getY());
            }
        });


        // Opening the menu pauses first, so render stops calling play while the menu is shown.
        adventureStage.menuInGame.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                gameState = GameState.PAUSED;
                adventureStage.displayInGameMenu(MenuType.IN_GAME_ADV);
            }
        });

        // resume
        adventureStage.menuWindow.resumeLabel.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                adventureStage.hideInGameMenu();
                gameState = GameState.RUNNING;
            }
        });
        //settings
        adventureStage.menuWindow.settingsLabel.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                adventureStage.hideInGameMenu();
                game.setScreen(game.settingScreen);
                BubbleGame.soundModule.stopAllMusic();

            }
        });
        //restart
        adventureStage.menuWindow.restartLevelLabel.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Restart first asks for confirmation by swapping in the RESTART menu; confirmR
                // and cancelR answer it.
                adventureStage.hideInGameMenu();
                adventureStage.displayInGameMenu(MenuType.RESTART);
            }
        });
        // confirm restart
        adventureStage.menuWindow.confirmR.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                adventureStage.hideInGameMenu();
                BubbleGame.soundModule.stopAllMusic();
                // show rebuilds with the same level number, so this restarts the level from
                // STARTING.
                show();
            }
        });
        // cancel restart
        adventureStage.menuWindow.cancelR.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                adventureStage.hideInGameMenu();
                // Cancel returns straight to play rather than to the pause menu.
                gameState = GameState.RUNNING;
            }
        });
        //level select
        adventureStage.menuWindow.levelSelectLabel.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Leaving for level select also asks first; confirmL and cancelL answer it.
                adventureStage.hideInGameMenu();
                adventureStage.displayInGameMenu(MenuType.QUIT_LEVEL);
            }
        });
        // confirm level select
        adventureStage.menuWindow.confirmL.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                adventureStage.hideInGameMenu();
                BubbleGame.soundModule.stopAllMusic();
                // An interstitial ad is shown before the switch to level select.
                BubbleGame.interstitialAdd.showAdd();
                game.setScreen(game.levelSelectScreen);
            }
        });
        // cancel level select
        adventureStage.menuWindow.cancelL.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                adventureStage.hideInGameMenu();
                gameState = GameState.RUNNING;
            }
        });

        adventureStage.button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The first press starts the level and releases a bubble without checking the
                // count; later presses release one only while bubbles remain, so from 3 the first
                // press leaves 2, two more reach 0, and further presses do nothing. Presses while
                // paused or over are ignored.
                if (gameState == GameState.STARTING) {
                    gameState = GameState.RUNNING;
                    adventureGame.generateBubbles();
                    bubbleCount--;
                } else if (gameState == GameState.RUNNING) {
                    if (bubbleCount > 0) {
                        adventureGame.generateBubbles();
                        bubbleCount--;
                    }
                }
            }
        });

        // Restarts the same level at once, without the confirmation the restart label asks for.
        adventureStage.menuWindow.restartIco.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                adventureStage.hideInGameMenu();
                show();

            }
        });

        // Stops the music, shows an ad and leads to level select, as confirmL does.
        adventureStage.menuWindow.mainMenu.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                adventureStage.hideInGameMenu();
                BubbleGame.soundModule.stopAllMusic();
                BubbleGame.interstitialAdd.showAdd();
                game.setScreen(game.levelSelectScreen);
            }
        });

        adventureStage.menuWindow.next.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The ad is shown on both outcomes, before the level-30 check.
                BubbleGame.interstitialAdd.showAdd();
                // Level 30 is the last, so there Next goes back to level select as the menu icon does.
                if (level == 30) {
                    adventureStage.hideInGameMenu();
                    BubbleGame.soundModule.stopAllMusic();
                    game.setScreen(game.levelSelectScreen);
                    return;
                }
                // From level 12 this moves to 13, and show then rebuilds the stage and game for
                // 13.
                level++;
                BubbleGame.soundModule.stopAllMusic();
                show();

            }
        });


    }

    /**
     * Nothing is released on leave; show frees and replaces the stage and game on the next entry.
     */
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
        batch.dispose();
        // The stage and game are only made in show, so they are missing when no level was played.
        if (adventureStage != null) adventureStage.dispose();
        if (adventureGame != null) adventureGame.dispose();
    }
}
