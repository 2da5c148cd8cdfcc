/*
 * Plays a time-attack round through the UI on the shared game: background choice, release,
 * popping, scoring, the clock, the end window and the in-game menu. NAME_ASCENDING order makes the
 * tests one story: b_ runs the clock out on the round a_ started, and c_ begins on the background
 * choice b_ returned to. The static score carries a_'s points into b_'s end window. The running
 * round is read from a private field of the time-attack screen.
 */
package com.zennorel.screens;

import static com.zennorel.GameDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.zennorel.GameDriver;
import com.zennorel.gameLogic.GameState;
import com.zennorel.gameLogic.TimeAttackGame;
import com.zennorel.gameObject.Bubble;
import com.zennorel.gameObject.BubbleState;
import com.zennorel.stages.BgSelectStage;
import com.zennorel.stages.MainMenuStage;
import com.zennorel.stages.TimeAttackStage;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Level select is never opened here, so the game's end also covers quitting without it. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TimeAttackTest extends GameDriver {

    /**
     * Set in the first test and checked against the end window in the second, so the two tests
     * must run in order.
     */
    private static int score;

    private static TimeAttackGame round() throws Exception {
        // Read again on each use, since restarting a round can replace the object.
        return field(game.timeAttackScreen, "timeAttackGame");
    }

    private static String text(WidgetGroup widget) {
        for (Actor a : widget.getChildren()) {
            // Returns the first Label child's text, or null if the widget has no Label.
            if (a instanceof Label) return ((Label) a).getText().toString();
        }
        return null;
    }

    @Test
    public void a_aRoundReleasesPopsAndScores() throws Exception {
        click(GameDriver.<MainMenuStage>stage().playTimeAttack);
        click(GameDriver.<BgSelectStage>stage().bg3);
        assertSame(game.timeAttackScreen, call(() -> game.getScreen()));
        // bg3 selects background number 3.
        assertEquals(3, TimeAttackScreen.bg);

        TimeAttackStage stage = stage();
        assertEquals(GameState.STARTING, TimeAttackScreen.gameState);
        click(stage.stickB);
        assertEquals(GameState.RUNNING, TimeAttackScreen.gameState);
        // Waits up to 300 frames for at least two bubbles, since the next step needs two.
        assertTrue(renderUntil(() -> round().getBubbles().size > 1, 300));
        run(() -> assertTrue("the score sits on its bubble", stage.score.getChildren().first() instanceof Image));

        // a bubble gone and off screen in the same frame leaves the list once, and alone
        Bubble b = call(() -> round().getBubbles().first());
        Bubble gone = call(() -> round().getBubbles().get(1));
        Body body = field(gone, "bubble");
        TimeAttackGame round = round();
        run(() -> {
            gone.bubbleState = BubbleState.DESTROYED;
            // Moves the body to (-1, -1), off screen, while the bubble is also marked destroyed.
            body.setTransform(-1, -1, 0);
            round.play(1 / 60f);
            assertTrue(round.getBubbles().contains(b, true));
            assertFalse(round.getBubbles().contains(gone, true));
        });

        // Aims the touch at the bubble's origin, with y given as 800 minus the origin's y.
        touch(call(() -> b.getOriginX()), 800 - call(() -> b.getOriginY()));
        assertEquals(BubbleState.POPED, b.bubbleState);
        // bubbles released together may sit under the same touch: each one hit scores 3
        int popped = call(() -> {
            int n = 0;
            for (Bubble o : round().getBubbles()) if (o.bubbleState == BubbleState.POPED) n++;
            return n;
        });
        // Each popped bubble scores 3: two bubbles under the touch give 6.
        score = 3 * popped;
        assertEquals(score, call(() -> round().getScore()).intValue());
        // each frame of the pop has a picture until it ends
        run(() -> {
            while (b.bubbleState == BubbleState.POPED) {
                // Each call advances the pop animation by one frame; the state leaves POPED once
                // the animation ends.
                TextureRegion t = b.getTexture(1 / 60f);
                // The call that ends the pop may return null, so only frames that are still
                // popping are checked.
                if (b.bubbleState == BubbleState.POPED) assertNotNull(t);
            }
        });
        frames(1, 1 / 60f);
        // The label is refreshed on the next frame, so one frame is rendered first.
        assertEquals("Score: " + score, call(() -> text(stage.score)));
        assertTrue(renderUntil(() -> !round().getBubbles().contains(b, true), 60));

        // the clock counts down the seconds left of 60
        frames(10, 1f);
        // Allows 40 to 50 seconds left, since the seconds already spent before these ten frames
        // vary.
        assertTrue(call(() -> text(stage.clock)).matches("(4[0-9]|50) s"));
    }

    @Test
    public void b_theEndWindowShowsTheScoreAndNewGame() throws Exception {
        TimeAttackStage stage = stage();
        // Sixty one-second frames outlast whatever is left of the 60-second clock.
        frames(60, 1f);
        assertEquals(GameState.OVER, TimeAttackScreen.gameState);
        frames(1, 1 / 60f);
        // Waits until the button stops moving, so the click lands where it is drawn.
        awaitStill(stage.newGame);
        // the end window is laid out anew each frame, so it is read between frames
        run(() -> {
            assertEquals("Score: " + score, stage.yourScore.getText().toString());
            assertNotNull(stage.newGame.getStage());
        });
        // New Game leads back to the background choice, not straight into a round.
        click(stage.newGame);
        assertSame(game.bgSelectScreen, call(() -> game.getScreen()));
    }

    @Test
    public void c_theInGameMenuPausesAndResumes() throws Exception {
        // f1 is another background choice, so it starts a fresh round.
        click(GameDriver.<BgSelectStage>stage().f1);
        TimeAttackStage stage = stage();
        click(stage.stickB);
        click(stage.menuInGame);
        assertEquals(GameState.PAUSED, TimeAttackScreen.gameState);
        // The round's private elapsed time, read once the game is paused.
        float time = field(round(), "time");
        frames(30, 1 / 60f);
        // Delta 0: while paused, not even a fraction of a frame may be counted.
        assertEquals(time, (Float) field(round(), "time"), 0f);
        // Lets the menu window's animation end before its labels are clicked.
        settle();
        click(stage.resumeLabel);
        assertEquals(GameState.RUNNING, TimeAttackScreen.gameState);
        assertTrue(call(() -> stage.menuWindowBg.getStage() == null));

        // Restart starts a new round; Select Background goes back to the choice
        click(stage.menuInGame);
        settle();
        click(stage.restartLabel);
        assertEquals(GameState.STARTING, TimeAttackScreen.gameState);
        TimeAttackStage restarted = stage();
        // Restart builds a new stage, so the old reference must not be reused afterwards.
        assertNotSame(stage, restarted);
        click(restarted.menuInGame);
        settle();
        click(restarted.selectBackground);
        assertSame(game.bgSelectScreen, call(() -> game.getScreen()));
    }
}
