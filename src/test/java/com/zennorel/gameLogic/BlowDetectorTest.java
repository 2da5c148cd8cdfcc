/*
 * Checks BlowDetector.detectBlow against synthetic microphones that return one constant sample
 * level. Input counts as a blow only when its level falls inside a window. 3400 lies inside it,
 * while 0, 3000 and 9000 do not, so 3000 is below the window and 9000 above it. A headless libGDX
 * application lives for the whole class so the logging inside detectBlow has an app to use.
 */
package com.zennorel.gameLogic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.audio.AudioRecorder;
import com.badlogic.gdx.backends.headless.HeadlessApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;

public class BlowDetectorTest {

    private static HeadlessApplication app;

    @BeforeClass
    public static void startApp() {
        // detectBlow logs what it hears
        app = new HeadlessApplication(new ApplicationAdapter() {
        });
    }

    @AfterClass
    public static void stopApp() {
        // Shuts down the headless application started in startApp.
        app.exit();
    }

    /** A microphone that hears the same level on every sample. */
    private static AudioRecorder steady(short level) {
        return new AudioRecorder() {
            @Override
            public void read(short[] samples, int offset, int numSamples) {
                // Fills only the requested range, offset to offset plus numSamples, as a real read
                // would.
                Arrays.fill(samples, offset, offset + numSamples, level);
            }

            @Override
            public void dispose() {
            }
        };
    }

    @Test
    public void aSteadyLoudInputInsideTheWindowIsABlow() {
        // 1/60 s is the frame delta passed along with the recorder.
        assertTrue(BlowDetector.detectBlow(steady((short) 3400), 1 / 60f));
    }

    @Test
    public void silenceAndInputOutsideTheWindowAreNot() {
        assertFalse(BlowDetector.detectBlow(steady((short) 0), 1 / 60f));
        assertFalse(BlowDetector.detectBlow(steady((short) 3000), 1 / 60f));
        assertFalse(BlowDetector.detectBlow(steady((short) 9000), 1 / 60f));
    }
}
