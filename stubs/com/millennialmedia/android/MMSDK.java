package com.millennialmedia.android;

import android.content.Context;

/**
 * Stand-in for Millennial Media's ad SDK entry point: there is no ad network here, so starting the
 * SDK only keeps the context it was given.
 */
public class MMSDK {

    private static Context context;

    public static void initialize(Context c) {
        context = c;
    }
}
