/*
 * Keeps the best ten entries for each game mode, sorted from highest to lowest score as entries
 * are added.
 */
package com.zennorel.permanentData;

import com.badlogic.gdx.utils.Array;

public class HighScores {
    private final static int MAX_COUNT = 10;
    private Array<HighScoreEntry> highScoresA;
    private Array<HighScoreEntry> highScoresT;

    public HighScores() {
        this.highScoresA = new Array<HighScoreEntry>();
        this.highScoresT = new Array<HighScoreEntry>();
    }

    /**
     * Any mode other than ADVENTURE goes into the time attack list.
     */
    public void addHighScoreEntry(HighScoreEntry highScoreEntry){
        if(highScoreEntry.getGameMode() == GameMode.ADVENTURE){
            highScoresA.add(highScoreEntry);
            highScoresA.sort();
        }else{
            highScoresT.add(highScoreEntry);
            highScoresT.sort();
        }

        // After the sort the lowest score sits last, so removing index 10 of an 11-entry list
        // trims it back to the top ten.
        if(highScoresA.size > MAX_COUNT){
            highScoresA.removeIndex(MAX_COUNT);
        }

        if(highScoresT.size > MAX_COUNT){
            highScoresT.removeIndex(MAX_COUNT);
        }
    }
}
