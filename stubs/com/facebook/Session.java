package com.facebook;

import android.app.Activity;

/**
 * Stand-in for Facebook's Android SDK session. There is no Facebook here: the session that
 * openActiveSession opens becomes the active session but is never logged in.
 */
public class Session {

    private static Session activeSession;

    private SessionState state = SessionState.CREATED;

    /**
     * Told each time the session's state changes.
     */
    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        Session session = new Session();
        activeSession = session;
        // With no Facebook to log in to, the session waits in OPENING and never reaches OPENED.
        session.state = SessionState.OPENING;
        if (callback != null) {
            callback.call(session, session.state, null);
        }
        return session;
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    public boolean isOpened() {
        return state == SessionState.OPENED;
    }
}
