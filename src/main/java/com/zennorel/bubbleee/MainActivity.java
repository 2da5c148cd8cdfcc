/*
 * The Android activity that builds the platform handlers, sets up the Millennial Media SDK and
 * starts the libgdx game with them.
 */
package com.zennorel.bubbleee;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMSDK;

public class MainActivity extends AndroidApplication {

    //facebook
    private FacebookObj facebookObj;
    private MilleniumAddObj interstitial;
    public BubbleGame bubbleGame;

    //millenium add
    public static MMInterstitial inter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();

        //initialize all API object
        facebookObj = new FacebookObj(this);
        interstitial = new MilleniumAddObj(this);
        // The SDK is set up before the MMInterstitial is made. The interstitial is static, so
        // MilleniumAddObj can reach it without a reference to this activity.
        MMSDK.initialize(this);
        inter = new MMInterstitial(this);
        inter.setApid("YOUR_MM_APID");

        // The handlers go in through the constructor before initialize, because initialize starts
        // the game loop that calls BubbleGame.create.
        bubbleGame = new BubbleGame(facebookObj, interstitial);
        initialize(bubbleGame, cfg);
    }
}
