package com.millennialmedia.android;

/**
 * Stand-in for Millennial Media's ad request: a plain request with no targeting.
 */
public class MMRequest {
}
