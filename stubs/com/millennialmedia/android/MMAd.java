package com.millennialmedia.android;

/**
 * Stand-in for Millennial Media's ad type: what a finished request hands its listener.
 */
public interface MMAd {
}
