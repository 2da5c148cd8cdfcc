package com.millennialmedia.android;

import android.content.Context;

/**
 * Stand-in for Millennial Media's interstitial. There is no ad network here: fetch() completes at
 * once with a blank interstitial, and display() records that it was shown.
 */
public class MMInterstitial implements MMAd {

    private Context context;
    private String apid;
    private MMRequest request;
    private RequestListener listener;
    private boolean fetched;
    private int shown;

    public MMInterstitial(Context context) {
        this.context = context;
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    public void setMMRequest(MMRequest request) {
        this.request = request;
    }

    public void setListener(RequestListener listener) {
        this.listener = listener;
    }

    public void fetch() {
        fetched = true;
        if (listener != null) {
            listener.requestCompleted(this);
        }
    }

    /**
     * Shows the fetched interstitial; returns false when nothing was fetched.
     */
    public boolean display() {
        if (!fetched) {
            return false;
        }
        fetched = false;
        shown++;
        return true;
    }

    /**
     * How many interstitials display() has shown.
     */
    public int getShownCount() {
        return shown;
    }
}
