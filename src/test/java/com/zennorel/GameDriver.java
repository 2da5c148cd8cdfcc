package com.zennorel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.bubbleee.FacebookAPI;
import com.zennorel.bubbleee.MilleniumAddAPI;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Runs the real BubbleGame in a 480x800 desktop window, as the desktop start does, and acts on it
 * as a player does. Every step runs on the game's GL thread. A test class that extends it gets
 * one game for all its tests, ended cleanly after them.
 */
public class GameDriver {

    public static final File SAVE = new File("data/gameprogress.xml");
    public static BubbleGame game;
    public static volatile int logins, ads;
    private static Thread thread;
    private static volatile Throwable failure;

    /** Starts from a first start (no save file) and waits for the main menu after the splash. */
    @BeforeClass
    public static void start() throws Exception {
        SAVE.delete();
        game = new BubbleGame(new FacebookAPI() {
            @Override
            public void login() {
                logins++;
            }
        }, new MilleniumAddAPI() {
            @Override
            public void showAdd() {
                ads++;
            }
        });
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Lwjgl3ApplicationConfiguration cfg = new Lwjgl3ApplicationConfiguration();
                    cfg.setWindowedMode(480, 800);
                    cfg.setForegroundFPS(60);
                    new Lwjgl3Application(game, cfg);
                } catch (Throwable t) {
                    failure = t;
                }
            }
        });
        thread.start();
        long end = System.currentTimeMillis() + 30000;
        while (Gdx.app == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        while (call(() -> game.getScreen() != game.mainMenuScreen) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
    }

    /** Ends the game the way the program does and checks that it ended cleanly. */
    @AfterClass
    public static void stop() throws Exception {
        if (thread.isAlive()) {
            Gdx.app.postRunnable(() -> Gdx.app.exit());
        }
        awaitExit();
    }

    public static void awaitExit() throws Exception {
        thread.join(20000);
        assertFalse("the game is still running", thread.isAlive());
        assertNull("the game ended with " + failure, failure);
    }

    public static <T> T call(Callable<T> task) throws Exception {
        FutureTask<T> f = new FutureTask<T>(task);
        Gdx.app.postRunnable(f);
        try {
            return f.get(60, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw (Exception) e.getCause();
        }
    }

    public static void run(Runnable task) throws Exception {
        call(() -> {
            task.run();
            return null;
        });
    }

    /** The stage that takes input now: every stage makes itself the input processor. */
    @SuppressWarnings("unchecked")
    public static <S extends Stage> S stage() throws Exception {
        return call(() -> (S) Gdx.input.getInputProcessor());
    }

    /** Touches the screen at the actor's centre and lets go there. */
    public static void click(Actor a) throws Exception {
        Vector2 v = call(() -> a.getStage().stageToScreenCoordinates(
                a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2))));
        touch(v.x, v.y);
    }

    /** A press at screen coordinates (y grows downward), held over a rendered frame as a finger is. */
    public static void touch(float x, float y) throws Exception {
        run(() -> Gdx.input.getInputProcessor().touchDown((int) x, (int) y, 0, 0));
        frames(1, 1 / 60f);
        run(() -> Gdx.input.getInputProcessor().touchUp((int) x, (int) y, 0, 0));
    }

    public static void key(int keycode) throws Exception {
        run(() -> Gdx.input.getInputProcessor().keyDown(keycode));
    }

    /** Lets the menus' half-second slide-ins finish in real time. */
    public static void settle() throws Exception {
        Thread.sleep(800);
    }

    /** Waits until the actor stops moving: the end menus, laid out anew each frame, glide into place for about two seconds. */
    public static void awaitStill(Actor a) throws Exception {
        float y = call(() -> a.getY());
        for (int i = 0; i < 40; i++) {
            Thread.sleep(200);
            float now = call(() -> a.getY());
            if (Math.abs(now - y) < 0.5f) return;
            y = now;
        }
    }

    /** Advances the current screen by n frames of the given length. */
    public static void frames(int n, float delta) throws Exception {
        run(() -> {
            for (int i = 0; i < n; i++) {
                game.getScreen().render(delta);
            }
        });
    }

    /** Renders the current screen frame by frame until the condition holds; false if it never did. */
    public static boolean renderUntil(Callable<Boolean> condition, int maxFrames) throws Exception {
        return call(() -> {
            for (int i = 0; i < maxFrames; i++) {
                if (condition.call()) return true;
                game.getScreen().render(1 / 60f);
            }
            return condition.call();
        });
    }

    /** Reads a private field of the game's objects, for state the screen keeps to itself. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}
