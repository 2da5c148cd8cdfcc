/*
 * The libgdx entry point. It keeps app-wide services in static fields so any code can reach them
 * without a reference to this game. On start it builds every screen once, all sharing one
 * AssetManager, and opens the splash screen. On shutdown it saves user data and then frees the
 * screens, the sounds and the assets.
 */
package com.zennorel.bubbleee;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.zennorel.permanentData.UserData;
import com.zennorel.screens.AboutScreen;
import com.zennorel.screens.AdventureScreen;
import com.zennorel.screens.BgSelectScreen;
import com.zennorel.screens.HelpScreen;
import com.zennorel.screens.HighScoreScreen;
import com.zennorel.screens.LevelSelectScreen;
import com.zennorel.screens.MainMenuScreen;
import com.zennorel.screens.SettingsScreen;
import com.zennorel.screens.SplashLoadingScreen;
import com.zennorel.screens.TimeAttackScreen;

public class BubbleGame extends Game {
    //assests
    public static AssetManager assetManager;

    //user data
    public static UserData userData;

    //sound
    public static SoundWrapper soundModule;

    //handler
    public static FacebookAPI facebookObj;
    public static MilleniumAddAPI interstitialAdd;

    //screens
    public MainMenuScreen mainMenuScreen;
    public AboutScreen aboutScreen;
    public TimeAttackScreen timeAttackScreen;
    public HelpScreen helpScreen;
    public SettingsScreen settingScreen;
    public HighScoreScreen highScoreScreen;
    public AdventureScreen adventureScreen;
    public LevelSelectScreen levelSelectScreen;
    public BgSelectScreen bgSelectScreen;
    public SplashLoadingScreen splashLoadingScreen;

    public BubbleGame() {
    }

    /**
     * Stores the platform handlers in static fields. Each construction with arguments replaces
     * them for the whole process, while the no-argument constructor leaves them as they were.
     */
    public BubbleGame(FacebookAPI f, MilleniumAddAPI m) {
        facebookObj = f;
        interstitialAdd = m;
    }

    @Override
    public void create() {
        //prevent catch all back events from closing the game
        Gdx.input.setCatchBackKey(true);

        // The one AssetManager is passed to every screen so they share loaded assets, and dispose
        // frees it last, after everything that might hold its assets.
        assetManager = new AssetManager();
        //initialize all screen
        mainMenuScreen = new MainMenuScreen(this, assetManager);
        aboutScreen = new AboutScreen(this, assetManager);
        helpScreen = new HelpScreen(this, assetManager);
        highScoreScreen = new HighScoreScreen(this, assetManager);
        settingScreen = new SettingsScreen(this, assetManager);
        timeAttackScreen = new TimeAttackScreen(this, assetManager);
        adventureScreen = new AdventureScreen(this, assetManager);
        levelSelectScreen = new LevelSelectScreen(this, assetManager);
        bgSelectScreen = new BgSelectScreen(this, assetManager);
        splashLoadingScreen = new SplashLoadingScreen(this, assetManager);

        // These are built after the screens, but SoundWrapper only reads userData when it plays,
        // so userData must exist before any sound or music is played.
        userData = new UserData();
        soundModule = new SoundWrapper();

        // Game.setScreen calls show on the splash screen, so nothing else is shown until the code
        // moves on from there.
        setScreen(splashLoadingScreen);
    }

    @Override
    public void dispose() {
        // User data is written before any resource is freed. super.dispose hides the current
        // screen, and then each screen, the sound module and the shared AssetManager are disposed.
        userData.writeData();
        super.dispose();
        mainMenuScreen.dispose();
        aboutScreen.dispose();
        helpScreen.dispose();
        highScoreScreen.dispose();
        settingScreen.dispose();
        timeAttackScreen.dispose();
        adventureScreen.dispose();
        levelSelectScreen.dispose();
        bgSelectScreen.dispose();
        splashLoadingScreen.dispose();
        soundModule.dispose();
        assetManager.dispose();
    }


}
