/*
 * Plays adventure mode through the real game, using GameDriver's clicks and frame stepping, which
 * run on the game's thread. The tests run in name order and share one game and its progress: a
 * passes level 1 and so unlocks level 2, which b and c then open from level select. Later tests
 * set AdventureScreen.level directly and switch screens, so locked levels load too. The stub ad
 * object counts interstitial requests in ads, which the tests compare before and after a click.
 */
package com.zennorel;

import static com.zennorel.GameDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.XmlReader;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.gameLogic.AdventureGame;
import com.zennorel.gameLogic.GameState;
import com.zennorel.gameObject.Bubble;
import com.zennorel.gameObject.BubbleState;
import com.zennorel.screens.AdventureScreen;
import com.zennorel.stages.AdventureStage;
import com.zennorel.stages.LevelSelectStage;
import com.zennorel.stages.MainMenuStage;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdventureTest extends GameDriver {

    /**
     * Reads the adventure screen's private game object by reflection each time it is needed,
     * because tests switch and restart levels in between.
     */
    private static AdventureGame adventure() throws Exception {
        return field(game.adventureScreen, "adventureGame");
    }

    /** Opens a level from level select as the player does; level must be unlocked. */
    private static AdventureStage openLevel(int level) throws Exception {
        run(() -> game.setScreen(game.levelSelectScreen));
        LevelSelectStage select = stage();
        // levels is zero-based, so level n is at index n - 1.
        click(select.levels[level - 1]);
        // A locked level leaves level select in front, so this check fails when it is clicked.
        assertSame(game.adventureScreen, call(() -> game.getScreen()));
        assertEquals(level, AdventureScreen.level);
        return stage();
    }

    /** Presses the stick button five times, a second of play apart, and plays to the level's end. */
    private static void playOut(AdventureStage stage) throws Exception {
        // Five presses with a second of play between them, matching the five bubbles a level
        // starts with (see test d), bring the count down to zero.
        for (int i = 0; i < 5; i++) {
            click(stage.button);
            frames(60, 1 / 60f);
        }
        assertEquals(0, AdventureScreen.bubbleCount);
        // Up to 1800 frames, 30 s of game time at 1/60 s, for the state to reach OVER.
        assertTrue(renderUntil(() -> AdventureScreen.gameState == GameState.OVER, 1800));
        // The end menu glides in, so its icons must stop moving before a click lands on them.
        awaitStill(stage.menuWindow.mainMenu);
    }

    @Test
    public void a_levelPlayedToSuccessUnlocksTheNext() throws Exception {
        AdventureStage stage = openLevel(1);
        assertEquals(GameState.STARTING, AdventureScreen.gameState);
        playOut(stage);

        // the end menu is laid out anew each frame, so it is read between frames
        run(() -> {
            // At least 8 passed bubbles is the success case, which raises the current level from 1
            // to 2.
            assertTrue(AdventureGame.bubblePassed >= 8);
            assertEquals(2, BubbleGame.userData.getCurrentLevel());
            assertEquals("Level Success!", stage.menuWindow.mainLabel.getText().toString());
            assertNotNull(stage.menuWindow.next.getStage());
            assertNotNull(stage.menuWindow.score.getStage());
            assertEquals("Score: " + AdventureGame.getScore(), stage.menuWindow.score.getText().toString());
            // Stars show by passed count: the first above 8, the third above 13. For example, 10
            // passed shows star1 but not star3.
            assertEquals(AdventureGame.bubblePassed > 8, stage.menuWindow.star1.getStage() != null);
            assertEquals(AdventureGame.bubblePassed > 13, stage.menuWindow.star3.getStage() != null);
        });

        // Next must request exactly one interstitial before it loads the following level.
        int adsBefore = ads;
        click(stage.menuWindow.next);
        assertEquals(adsBefore + 1, ads);
        assertEquals(2, AdventureScreen.level);
        // Next builds a new stage for level 2, so the input processor is no longer the old stage.
        assertNotSame(stage, stage());
        assertEquals(GameState.STARTING, AdventureScreen.gameState);
    }

    @Test
    public void b_aBubbleThatTouchesASpikePops() throws Exception {
        // level 2 has a spike across the bubbles' way up
        AdventureStage stage = openLevel(2);
        click(stage.button);
        Bubble[] popped = new Bubble[1];
        // Renders up to 600 frames, 10 s of game time, until any bubble reaches POPED.
        assertTrue(renderUntil(() -> {
            for (Bubble b : adventure().getBubbles()) {
                if (b.bubbleState == BubbleState.POPED) popped[0] = b;
            }
            return popped[0] != null;
        }, 600));
        // it popped where the spike's underside (y 380) is
        assertTrue(popped[0].getY() + popped[0].getHeight() > 370);
        // A popped bubble leaves the list within two more seconds of play.
        assertTrue(renderUntil(() -> !adventure().getBubbles().contains(popped[0], true), 120));
    }

    @Test
    public void c_aLevelWithTooFewPassedFails() throws Exception {
        AdventureStage stage = openLevel(2);
        playOut(stage);
        run(() -> {
            // Fewer than 8 passed is the failure case: the fail bubble shows, Next is absent and
            // level 2 stays current.
            assertTrue(AdventureGame.bubblePassed < 8);
            assertEquals("Level Failed!", stage.menuWindow.mainLabel.getText().toString());
            assertNotNull(stage.menuWindow.failBubble.getStage());
            assertNull(stage.menuWindow.next.getStage());
            assertEquals(2, BubbleGame.userData.getCurrentLevel());
        });

        // the main menu icon shows an interstitial and goes back to level select
        int adsBefore = ads;
        click(stage.menuWindow.mainMenu);
        assertEquals(adsBefore + 1, ads);
        assertSame(game.levelSelectScreen, call(() -> game.getScreen()));
    }

    @Test
    public void d_pauseResumeAndRestart() throws Exception {
        AdventureStage stage = openLevel(1);
        click(stage.button);
        assertEquals(GameState.RUNNING, AdventureScreen.gameState);

        click(stage.menuInGame);
        assertEquals(GameState.PAUSED, AdventureScreen.gameState);
        // While paused the world must not step, so the first bubble's y is the same after 30
        // frames.
        float y = call(() -> adventure().getBubbles().first().getY());
        frames(30, 1 / 60f);
        assertEquals(y, call(() -> adventure().getBubbles().first().getY()), 0.001f);
        // The pause menu slides in over half a second, so its label is clicked only after it
        // settles.
        settle();
        click(stage.menuWindow.resumeLabel);
        assertEquals(GameState.RUNNING, AdventureScreen.gameState);
        // Resuming takes the menu window off the stage.
        assertNull(call(() -> stage.menuWindow.getStage()));

        // restart asks first; cancel plays on
        click(stage.menuInGame);
        settle();
        click(stage.menuWindow.restartLevelLabel);
        settle();
        click(stage.menuWindow.cancelR);
        assertEquals(GameState.RUNNING, AdventureScreen.gameState);

        click(stage.menuInGame);
        settle();
        click(stage.menuWindow.restartLevelLabel);
        settle();
        click(stage.menuWindow.confirmR);
        assertNotSame(stage, stage());
        assertEquals(GameState.STARTING, AdventureScreen.gameState);
        // A confirmed restart builds a new stage with all five bubbles back in hand and none yet
        // in play.
        assertEquals(5, AdventureScreen.bubbleCount);
        assertEquals(0, call(() -> adventure().getBubbles().size).intValue());
    }

    @Test
    public void e_allThirtyLevelsLoad() throws Exception {
        // Levels are the children of the levels element in order, so level n is child n - 1.
        XmlReader.Element levels = call(() -> new XmlReader().parse(Gdx.files.internal("data/xmlLevels.xml")))
                .getChildByName("levels");
        for (int n = 1; n <= 30; n++) {
            int level = n;
            run(() -> {
                AdventureScreen.level = level;
                game.setScreen(game.adventureScreen);
            });
            AdventureStage stage = stage();
            assertEquals("level " + n, GameState.STARTING, AdventureScreen.gameState);
            AdventureGame adventure = adventure();
            assertNotNull(adventure.getBG());
            assertNotNull(stage.button.getDrawable());
            assertNotNull(stage.stick.getDrawable());
            // one body for each element but the platform, which is only drawn
            int bodies = levels.getChild(n - 1).getChildCount() - levels.getChild(n - 1).getChildrenByName("platform").size;
            // For example, a level with four elements, one of them a platform, must make three
            // bodies.
            assertEquals("level " + n, bodies, adventure.getWalls().size);
            // Only level 26 has a platform.
            assertEquals("level " + n, n == 26, adventure.getPlatform() != null);
            // Two frames check that each loaded level also steps and draws without failing.
            frames(2, 1 / 60f);
        }
    }

    @Test
    public void f_aTouchPushesABubbleAwayAndBlowersSwitch() throws Exception {
        AdventureStage stage = openLevel(1);
        click(stage.button);
        frames(30, 1 / 60f);
        // the rightmost bubble, which no other bubble stands beside on the right
        Bubble b = call(() -> {
            Bubble rightmost = null;
            for (Bubble o : adventure().getBubbles()) {
                // getOriginX serves as the bubble's centre x, the same value the touch below aims
                // from.
                if (rightmost == null || o.getOriginX() > rightmost.getOriginX()) rightmost = o;
            }
            return rightmost;
        });
        float x = call(() -> b.getX());
        // a touch 40 units left of its centre pushes it right, further than its drift (at most
        // 0.5 m/s, about 22 units over these frames) could take it; one that has already left
        // play was pushed out, and its freed body is not read
        touch(call(() -> b.getOriginX()) - 40, 800 - call(() -> b.getOriginY()));
        frames(12, 1 / 60f);
        assertTrue(call(() -> !adventure().getBubbles().contains(b, true) || b.getX() - x > 40));

        // level 12 starts with both blowers on; each button switches its own
        run(() -> {
            AdventureScreen.level = 12;
            game.setScreen(game.adventureScreen);
        });
        stage = stage();
        assertNotNull(stage.blower1.getStage());
        // blowing1 and blowing2 are private flags, so reflection reads them.
        assertTrue((Boolean) field(adventure(), "blowing1"));
        click(stage.blower1);
        assertFalse((Boolean) field(adventure(), "blowing1"));
        // Switching the first blower leaves the second one on.
        assertTrue((Boolean) field(adventure(), "blowing2"));
        click(stage.blower1);
        assertTrue((Boolean) field(adventure(), "blowing1"));
    }

    @Test
    public void g_nextOnTheLastLevelOpensLevelSelect() throws Exception {
        run(() -> {
            AdventureScreen.level = 30;
            game.setScreen(game.adventureScreen);
        });
        AdventureStage stage = stage();
        playOut(stage);
        run(() -> assertEquals("Level Success!", stage.menuWindow.mainLabel.getText().toString()));

        int adsBefore = ads;
        // Level 30 has no next level, so after the ad Next goes back to level select.
        click(stage.menuWindow.next);
        assertEquals(adsBefore + 1, ads);
        assertSame(game.levelSelectScreen, call(() -> game.getScreen()));
        // One frame checks that level select renders after the switch.
        frames(1, 1 / 60f);
    }
}
