/*
 * Holds one recorded score together with the mode it was set in and its date, ordered so that
 * higher scores sort first.
 */
package com.zennorel.permanentData;

import java.util.Date;

public class HighScoreEntry implements Comparable<HighScoreEntry> {
    private int score;
    private GameMode gameMode;
    private Date date;

    public HighScoreEntry(int score, GameMode gameMode, Date date) {
        this.score = score;
        this.gameMode = gameMode;
        this.date = date;
    }

    public int getScore() {
        return score;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public Date getDate() {
        return date;
    }

    /**
     * The comparison is reversed: a higher score counts as smaller, so this 5 against 8 returns 1
     * and a sort places 8 first.
     */
    @Override
    public int compareTo(HighScoreEntry highScoreEntry) {
        if(highScoreEntry.score > this.score){
            return 1;
        }else if(highScoreEntry.score < this.score){
            return -1;
        }else{
            return 0;
        }
    }
}
