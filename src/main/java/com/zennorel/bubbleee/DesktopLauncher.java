package com.zennorel.bubbleee;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start in a 480x800 window, the layout's design size. The desktop has neither Facebook
 * nor an ad network, so both requests are only logged.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration cfg = new Lwjgl3ApplicationConfiguration();
        cfg.setWindowedMode(480, 800);
        // The game steps its worlds 1/60 s a frame, as at a phone's 60 frames a second.
        cfg.setForegroundFPS(60);
        new Lwjgl3Application(new BubbleGame(new FacebookAPI() {
            @Override
            public void login() {
                Gdx.app.log("Facebook", "login requested");
            }
        }, new MilleniumAddAPI() {
            @Override
            public void showAdd() {
                Gdx.app.log("Ads", "interstitial requested");
            }
        }), cfg);
    }
}
