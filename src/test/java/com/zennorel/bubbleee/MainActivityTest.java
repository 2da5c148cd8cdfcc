/*
 * Checks that MainActivity's onCreate builds the game, hands it to libGDX and wires the ad and
 * login hooks so that calls made off the UI thread take effect only once the main looper runs.
 * Robolectric runs the activity without OpenGL ES. The nested subclass captures the listener
 * instead of starting libGDX. fromGameThread makes each game-side call from a separate thread and
 * waits for it to finish before the looper is idled.
 */
package com.zennorel.bubbleee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.facebook.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Robolectric has no OpenGL ES, so only the hand-over to libGDX is replaced. */
    public static class NoGlActivity extends MainActivity {
        /**
         * Set by initialize; it lets the test see which listener onCreate handed over.
         */
        ApplicationListener listener;

        @Override
        public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
            this.listener = listener;
        }
    }

    /**
     * join blocks until the call returns, so any work it posts to the main looper is queued before
     * the test idles it.
     */
    private static void fromGameThread(Runnable call) throws InterruptedException {
        Thread t = new Thread(call);
        t.start();
        t.join();
    }

    @Test
    public void onCreateHandsTheGameItsAdAndFacebookWiring() throws Exception {
        // create() runs onCreate, which calls the overridden initialize.
        NoGlActivity activity = Robolectric.buildActivity(NoGlActivity.class).create().get();
        assertNotNull(activity.bubbleGame);
        // The listener handed to initialize must be the very game the activity holds.
        assertSame(activity.bubbleGame, activity.listener);

        // the game asks for an ad from its own thread; it is fetched and shown on the UI thread
        fromGameThread(() -> BubbleGame.interstitialAdd.showAdd());
        // Still 0: the request is only posted to the UI thread, which has not run yet.
        assertEquals(0, MainActivity.inter.getShownCount());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper runs the posted fetch and display, so one interstitial has been
        // shown.
        assertEquals(1, MainActivity.inter.getShownCount());

        assertNull(Session.getActiveSession());
        fromGameThread(() -> BubbleGame.facebookObj.login());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Session.getActiveSession());
        // The login opens an active session that is not yet logged in.
        assertFalse(Session.getActiveSession().isOpened());
    }
}
