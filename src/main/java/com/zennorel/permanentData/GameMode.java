/*
 * Distinguishes the two play modes; HighScores keeps a separate list for each.
 */
package com.zennorel.permanentData;

public enum GameMode {
    TIME_ATTACK, ADVENTURE;
}
