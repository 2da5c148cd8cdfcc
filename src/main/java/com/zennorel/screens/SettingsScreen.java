/*
 * Shows the settings sliders and saves them on the way out. show replaces any earlier stage,
 * starts music track 1 and wires the back button, which copies both slider values into the shared
 * user data, writes the save file and returns to the main menu. render and resize use the stage,
 * so show must have run first.
 */
package com.zennorel.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.stages.SettingStage;

public class SettingsScreen extends AbstractScreen {

    private SettingStage settingStage;

    public SettingsScreen(BubbleGame game, AssetManager asset) {
        super(game, asset);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        settingStage.act();
        settingStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        settingStage.getViewport().update(width, height, true);

    }

    @Override
    public void show() {
        // The old stage is freed before a new one is built, so listeners are not added twice
        // across visits.
        if (settingStage != null) settingStage.dispose();
        settingStage = new SettingStage(assetManager);
        settingStage.resizeContent(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        BubbleGame.soundModule.playMusic(1);

        settingStage.back.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                BubbleGame.userData.setSoundVolume(settingStage.soundSlider.getValue());
                BubbleGame.userData.setMusicVolume(settingStage.musicSlider.getValue());
                // Leaving through back is the only path in this screen that saves the volumes.
                BubbleGame.userData.writeData();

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
        if (settingStage != null) settingStage.dispose();
    }
}
