package com.facebook;

/**
 * Stand-in for Facebook's session states.
 */
public enum SessionState {
    CREATED, OPENING, OPENED
}
