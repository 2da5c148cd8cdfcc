/*
 * Passes the game's Facebook login request to the Android activity, which opens a Facebook session
 * on its own UI thread.
 */
package com.zennorel.bubbleee;

import com.facebook.Session;
import com.facebook.SessionState;

public class FacebookObj implements FacebookAPI {

    /**
     * The activity that runs the session opening on its UI thread; set once by the constructor.
     */
    public MainActivity act;

    public FacebookObj(MainActivity act) {
        this.act = act;
    }

    //open a facebook session on the UI thread, allowing the login dialog
    @Override
    public void login() {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Session.openActiveSession(act, true, new Session.StatusCallback() {
                    @Override
                    public void call(Session session, SessionState state, Exception exception) {
                    }
                });
            }
        });
    }

}
