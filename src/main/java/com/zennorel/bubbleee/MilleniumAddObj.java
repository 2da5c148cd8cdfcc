/*
 * Shows Millennial Media interstitials for the game through the static interstitial that
 * MainActivity creates in onCreate.
 */
package com.zennorel.bubbleee;

import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.RequestListener;

public class MilleniumAddObj implements MilleniumAddAPI {

    public MainActivity act;

    public MilleniumAddObj(MainActivity act) {
        this.act = act;
    }

    //fetch the add on the UI thread and display it once loaded
    @Override
    public void showAdd() {
        // The request is run through the activity's runOnUiThread, so the ad calls happen on the
        // Android UI thread and not on the thread that calls showAdd.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MMRequest request = new MMRequest();
                MainActivity.inter.setMMRequest(request);
                // Each call puts in a new request and listener, and display runs only once the
                // fetch completes.
                MainActivity.inter.setListener(new RequestListener.RequestListenerImpl() {
                    @Override
                    public void requestCompleted(MMAd mmAd) {
                        MainActivity.inter.display();
                    }
                });
                MainActivity.inter.fetch();
            }
        });
    }

}
