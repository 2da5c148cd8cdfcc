/*
 * Runs the main menu. Each show rebuilds the stage, asks the shared sound module for track 1 and
 * attaches the listeners. Five entries switch the game to another screen, and share passes a login
 * request to the game's Facebook object. Back or Escape opens the quit window on the stage; its
 * confirm ends the application and its cancel hides the window again.
 */
package com.zennorel.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.stages.MainMenuStage;
import com.zennorel.uiWidgets.MenuType;

/**
 * Main menu: each entry opens its screen, and the Back key asks before ending the game.
 */
public class MainMenuScreen extends AbstractScreen {

    private MainMenuStage mainMenuStage;

    public MainMenuScreen(BubbleGame game, AssetManager asset) {
        super(game, asset);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        mainMenuStage.act();
        mainMenuStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        mainMenuStage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        // Built fresh on each show, so listeners are never added twice.
        if (mainMenuStage != null) mainMenuStage.dispose();
        mainMenuStage = new MainMenuStage(assetManager);
        mainMenuStage.resizeContent(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        // Asked for again on every return to the menu; what happens when track 1 is already
        // playing is up to the sound module.
        BubbleGame.soundModule.playMusic(1);

        mainMenuStage.playAdventure.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Adventure goes through level select and time attack through the background
                // picker, not straight into play.
                game.setScreen(game.levelSelectScreen);
            }
        });
        mainMenuStage.playTimeAttack.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.setScreen(game.bgSelectScreen);
            }
        });
        mainMenuStage.settings.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.setScreen(game.settingScreen);
            }
        });
        mainMenuStage.about.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.setScreen(game.aboutScreen);
            }
        });
        mainMenuStage.help.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.setScreen(game.helpScreen);
            }
        });
        mainMenuStage.share.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Share only asks the platform object for a login; the desktop start just logs
                // that request.
                BubbleGame.facebookObj.login();
            }
        });

        // Back (Escape on a desktop keyboard) asks before quitting.
        mainMenuStage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // Returning true marks the key as handled so the stage passes it no further; any
                // other key falls through to the default handling.
                if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
                    mainMenuStage.displayInGameMenu(MenuType.QUIT_GAME);
                    return true;
                }
                return super.keyDown(event, keycode);
            }
        });
        mainMenuStage.menuWindow.confirmQ.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Asks the application to end; the window closes after the current frame.
                Gdx.app.exit();
            }
        });
        mainMenuStage.menuWindow.cancelQ.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Cancel only hides the window and leaves the menu as it was.
                mainMenuStage.hideInGameMenu();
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
        if (mainMenuStage != null) mainMenuStage.dispose();
    }
}
