/*
 * Drives the game through its main menu, splash, sub-screens and quit dialog, checking which
 * screen is current after each click or key. All tests share one game through GameDriver.
 * NAME_ASCENDING runs the a_ tests, then b_, then c_, so each test starts on the main menu where
 * the previous one left off. Of the two a_ tests, the start-up check sorts and runs first. Screens
 * are compared with assertSame because the game keeps each screen in a field.
 */
package com.zennorel;

import static com.zennorel.GameDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.zennorel.stages.AboutStage;
import com.zennorel.stages.BgSelectStage;
import com.zennorel.stages.HelpStage;
import com.zennorel.stages.LevelSelectStage;
import com.zennorel.stages.MainMenuStage;
import com.zennorel.stages.SettingStage;
import com.zennorel.stages.SplashStage;
import com.zennorel.screens.SplashLoadingScreen;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Method order matters: the SAVE check in the first test holds only because no earlier test has
 * written the file.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainMenuTest extends GameDriver {

    @Test
    public void a_gameStartsToItsMainMenu() throws Exception {
        assertSame(game.mainMenuScreen, call(() -> game.getScreen()));
        // stage() takes its type from the assignment target, so the cast to MainMenuStage happens
        // here.
        MainMenuStage menu = stage();
        // A button with a stage has been added to the shown menu; a null stage would mean it was
        // never laid out.
        assertNotNull(menu.playAdventure.getStage());
        assertNotNull(menu.share.getStage());
        // the first start writes the defaults
        assertTrue(SAVE.exists());
    }

    @Test
    public void a_theSplashFadesItsLogosIn() throws Exception {
        run(() -> {
            // The flag is cleared before the screen is set, because the game has already passed
            // the splash once at start-up.
            SplashLoadingScreen.logoComplete = false;
            game.setScreen(game.splashLoadingScreen);
        });
        // The stage is a private field of the screen, so it is read by name.
        SplashStage splash = field(game.splashLoadingScreen, "splashStage");
        // 1.5 s in, logo1 has faded in and logo3, a second late, is growing
        frames(90, 1 / 60f);
        run(() -> {
            // the fade is set up once, not again on every frame
            assertTrue(splash.logo1.getActions().size <= 1);
            // An alpha of 1 within 0.01 means the fade-in has finished.
            assertEquals(1f, splash.logo1.getColor().a, 0.01f);
            assertTrue(splash.logo3.getScaleX() > 0.4f && splash.logo3.getScaleX() < 1f);
        });
        // Allows up to 240 more frames for the splash to hand over to the main menu.
        assertTrue(renderUntil(() -> game.getScreen() == game.mainMenuScreen, 240));
    }

    @Test
    public void b_everyEntryOpensItsScreenAndBackReturns() throws Exception {
        MainMenuStage menu = stage();
        click(menu.playAdventure);
        assertSame(game.levelSelectScreen, call(() -> game.getScreen()));
        // The explicit type argument is needed because stage() is used directly, not assigned.
        click(GameDriver.<LevelSelectStage>stage().back);
        assertSame(game.mainMenuScreen, call(() -> game.getScreen()));

        click(GameDriver.<MainMenuStage>stage().playTimeAttack);
        assertSame(game.bgSelectScreen, call(() -> game.getScreen()));
        click(GameDriver.<BgSelectStage>stage().back);

        click(GameDriver.<MainMenuStage>stage().settings);
        assertSame(game.settingScreen, call(() -> game.getScreen()));
        click(GameDriver.<SettingStage>stage().back);

        click(GameDriver.<MainMenuStage>stage().about);
        assertSame(game.aboutScreen, call(() -> game.getScreen()));
        click(GameDriver.<AboutStage>stage().back);

        click(GameDriver.<MainMenuStage>stage().help);
        assertSame(game.helpScreen, call(() -> game.getScreen()));
        HelpStage help = stage();
        click(help.tutorialSlider.next);
        click(help.tutorialSlider.next);
        // Two clicks on next move the slider from 1/6 to 3/6.
        assertEquals("3/6", help.tutorialSlider.currentLabel.getText().toString());
        click(help.tutorialSlider.restart);
        assertEquals("1/6", help.tutorialSlider.currentLabel.getText().toString());
        click(help.back);
        assertSame(game.mainMenuScreen, call(() -> game.getScreen()));

        click(GameDriver.<MainMenuStage>stage().share);
        // The share button starts exactly one login.
        assertEquals(1, logins);
    }

    @Test
    public void c_backAsksBeforeQuitting() throws Exception {
        MainMenuStage menu = stage();
        key(Keys.BACK);
        // The quit window counts as shown once it has a stage.
        assertNotNull(call(() -> menu.menuWindow.getStage()));
        settle();
        click(menu.menuWindow.cancelQ);
        assertNull(call(() -> menu.menuWindow.getStage()));

        // Escape is the desktop's Back; a second showing works as the first
        key(Keys.ESCAPE);
        settle();
        // The save is deleted first, so its reappearance after confirming proves that quitting
        // wrote it.
        SAVE.delete();
        click(menu.menuWindow.confirmQ);
        awaitExit();
        assertTrue("quitting saves the progress", SAVE.exists());
    }
}
