package com.millennialmedia.android;

/**
 * Stand-in for Millennial Media's request listener, told when an ad request has completed.
 */
public interface RequestListener {

    void requestCompleted(MMAd mmAd);

    /**
     * Does nothing on each call, so callers override only what they need.
     */
    class RequestListenerImpl implements RequestListener {
        @Override
        public void requestCompleted(MMAd mmAd) {
        }
    }
}
