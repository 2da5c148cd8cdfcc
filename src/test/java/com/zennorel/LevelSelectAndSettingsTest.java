/*
 * Drives level select and settings through the shared game, in name order. Test a pages through
 * levels with buttons and flings, then opens level 1. Test b uses the logo's long press to unlock
 * levels and checks the save file. Test c moves both volume sliders and follows the values into
 * user data, the save file and the playing track. Each test starts from the progress the previous
 * one left, such as the level 2 that b unlocks.
 */
package com.zennorel;

import static com.zennorel.GameDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputEventQueue;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.XmlReader;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.screens.AdventureScreen;
import com.zennorel.stages.LevelSelectStage;
import com.zennorel.stages.MainMenuStage;
import com.zennorel.stages.SettingStage;
import com.zennorel.uiWidgets.CustomSlider;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LevelSelectAndSettingsTest extends GameDriver {

    /**
     * Parses the save file from the same path the driver deletes at start, so it shows only what
     * these tests wrote.
     */
    private static XmlReader.Element saved() throws Exception {
        return new XmlReader().parse(Gdx.files.local(SAVE.getPath()));
    }

    private static float x(Actor a) throws Exception {
        return call(() -> a.getX());
    }

    @Test
    public void a_levelSelectOpensUnlockedLevelsAndPages() throws Exception {
        click(GameDriver.<MainMenuStage>stage().playAdventure);
        LevelSelectStage select = stage();

        // a locked level opens nothing
        click(select.levels[1]);
        assertSame(game.levelSelectScreen, call(() -> game.getScreen()));

        // next pages right, twice to the last page; prev pages back
        float first = x(select.levels[0]);
        click(select.next);
        settle();
        // A page is one 480-unit screen wide, so the first level's x drops by 480 for each page.
        assertEquals(first - 480, x(select.levels[0]), 1f);
        click(select.next);
        settle();
        click(select.next);
        settle();
        // Three presses end at -960, the same as two, so a press on the last page does not move
        // it: there are three pages.
        assertEquals(first - 960, x(select.levels[0]), 1f);
        click(select.prev);
        settle();
        assertEquals(first - 480, x(select.levels[0]), 1f);

        // a fling to the left shows later levels, to the right earlier ones
        fling(460, -300);
        assertEquals(first - 960, x(select.levels[0]), 1f);
        fling(20, 300);
        fling(20, 300);
        assertEquals(first, x(select.levels[0]), 1f);

        // Menu goes back to the main menu
        click(select.back);
        assertSame(game.mainMenuScreen, call(() -> game.getScreen()));
        click(GameDriver.<MainMenuStage>stage().playAdventure);
        click(GameDriver.<LevelSelectStage>stage().levels[0]);
        assertSame(game.adventureScreen, call(() -> game.getScreen()));
        assertEquals(1, AdventureScreen.level);
    }

    /** A quick drag across the screen's middle row, through the real input queue. */
    private static void fling(int fromX, int byX) throws Exception {
        // Events go into the backend's private queue rather than straight to the processor, so
        // they carry real timestamps and are handled in later frames as real input is.
        InputEventQueue queue = field(Gdx.input, "eventQueue");
        queue.touchDown(fromX, 360, 0, 0, System.nanoTime());
        for (int i = 1; i <= 4; i++) {
            // Four moves 15 ms apart spread the drag over about 60 ms.
            Thread.sleep(15);
            queue.touchDragged(fromX + byX * i / 4, 360, 0, System.nanoTime());
        }
        queue.touchUp(fromX + byX, 360, 0, 0, System.nanoTime());
        // Gives the game a few frames to take the queued events before the slide is waited out.
        Thread.sleep(100);
        settle();
    }

    @Test
    public void b_aLongPressOnTheLogoUnlocksOneMoreUpToFifteen() throws Exception {
        run(() -> game.setScreen(game.levelSelectScreen));
        LevelSelectStage select = stage();
        // A point 10 units inside the logo's corner, turned into screen y by 800 - y.
        Vector2 logo = call(() -> select.logo.localToStageCoordinates(new Vector2(10, 10)));
        longPress(logo.x, 800 - logo.y);
        assertEquals(2, BubbleGame.userData.getCurrentLevel());
        assertEquals(2, saved().getInt("currentLevel"));
        // shown unlocked the next time level select opens; the one it replaces is freed
        run(() -> game.setScreen(game.levelSelectScreen));
        assertEquals(0, ((TextureRegionDrawable) select.next.getDrawable()).getRegion().getTexture().getTextureObjectHandle());
        click(GameDriver.<LevelSelectStage>stage().levels[1]);
        assertEquals(2, AdventureScreen.level);

        run(() -> {
            while (BubbleGame.userData.getCurrentLevel() < 15) BubbleGame.userData.passLevel();
            game.setScreen(game.levelSelectScreen);
        });
        longPress(logo.x, 800 - logo.y);
        // At 15 the long press unlocks nothing more, so the level stays at 15.
        assertEquals(15, BubbleGame.userData.getCurrentLevel());
    }

    private static void longPress(float x, float y) throws Exception {
        run(() -> Gdx.input.getInputProcessor().touchDown((int) x, (int) y, 0, 0));
        // Held 1.6 s in real time while the game keeps running, long enough for the press to count
        // as long.
        Thread.sleep(1600);
        run(() -> Gdx.input.getInputProcessor().touchUp((int) x, (int) y, 0, 0));
    }

    @Test
    public void c_settingsShowAndSaveTheVolumes() throws Exception {
        run(() -> game.setScreen(game.mainMenuScreen));
        click(GameDriver.<MainMenuStage>stage().settings);
        SettingStage settings = stage();
        // One frame lets the sliders take their values before they are read.
        frames(1, 1 / 60f);
        // With no save file, both volumes start at 70.
        assertEquals(70, settings.musicSlider.getValue());
        assertEquals(70, settings.soundSlider.getValue());

        // touch the music track a quarter along, the effects track near its end
        touchSlider(settings.musicSlider, 0.25f);
        touchSlider(settings.soundSlider, 0.9f);
        frames(1, 1 / 60f);
        short music = settings.musicSlider.getValue();
        short sound = settings.soundSlider.getValue();
        // A quarter along must give music below 40 and 0.9 along must give sound above 80,
        // whatever the exact ends of the track.
        assertTrue(music < 40 && sound > 80);

        click(settings.back);
        assertSame(game.mainMenuScreen, call(() -> game.getScreen()));
        // Leaving settings through back stores both values in user data and in the save file.
        assertEquals(music, BubbleGame.userData.getMusicVolume());
        assertEquals(sound, BubbleGame.userData.getSoundVolume());
        assertEquals(music, saved().getInt("musicVolume"));
        assertEquals(sound, saved().getInt("soundVolume"));
        // the main menu's track plays at the new volume
        Music[] tracks = field(BubbleGame.soundModule, "music");
        // Track volumes run from 0 to 1, so a stored volume of 25 plays at 0.25; track 1 is the
        // main menu's.
        assertEquals(music / 100f, call(() -> tracks[1].getVolume()), 0.001f);

        // the sliders show the stored volumes the next time
        click(GameDriver.<MainMenuStage>stage().settings);
        frames(1, 1 / 60f);
        assertEquals(music, GameDriver.<SettingStage>stage().musicSlider.getValue());
    }

    private static void touchSlider(CustomSlider widget, float along) throws Exception {
        Slider slider = null;
        // The custom widget wraps a scene2d Slider; if there were several, the last one found
        // would be used.
        for (Actor a : widget.getChildren()) if (a instanceof Slider) slider = (Slider) a;
        Slider s = slider;
        Vector2 v = call(() -> s.getStage().stageToScreenCoordinates(
                s.localToStageCoordinates(new Vector2(s.getWidth() * along, s.getHeight() / 2))));
        touch(v.x, v.y);
    }
}
