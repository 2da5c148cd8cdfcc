/*
 * A platform hook that lets the game ask for an interstitial ad.
 */
package com.zennorel.bubbleee;

public interface MilleniumAddAPI {
    public void showAdd();
}
