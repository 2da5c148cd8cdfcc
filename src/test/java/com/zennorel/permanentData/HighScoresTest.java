/*
 * Checks that HighScores keeps a separate list per game mode, sorted best first and capped at ten
 * entries. The two private lists are read by reflection under their field names. Twelve
 * time-attack scores go in and the lowest two, 3 and 1, fall out. The two adventure scores stay
 * apart from them.
 */
package com.zennorel.permanentData;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.utils.Array;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Date;

public class HighScoresTest {

    @SuppressWarnings("unchecked")
    private static Array<HighScoreEntry> list(HighScores scores, String name) throws Exception {
        // Fails with NoSuchFieldException if the field is renamed.
        Field f = HighScores.class.getDeclaredField(name);
        f.setAccessible(true);
        return (Array<HighScoreEntry>) f.get(scores);
    }

    @Test
    public void eachModeKeepsItsTenBestFirst() throws Exception {
        HighScores scores = new HighScores();
        int[] points = {40, 5, 90, 12, 77, 3, 58, 61, 20, 99, 1, 45};
        for (int p : points) {
            scores.addHighScoreEntry(new HighScoreEntry(p, GameMode.TIME_ATTACK, new Date()));
        }
        scores.addHighScoreEntry(new HighScoreEntry(7, GameMode.ADVENTURE, new Date()));
        scores.addHighScoreEntry(new HighScoreEntry(30, GameMode.ADVENTURE, new Date()));

        Array<HighScoreEntry> timeAttack = list(scores, "highScoresT");
        assertEquals(10, timeAttack.size);
        // The twelve inputs sorted descending, cut to ten: 3 and 1 are dropped.
        int[] best = {99, 90, 77, 61, 58, 45, 40, 20, 12, 5};
        for (int i = 0; i < 10; i++) {
            assertEquals(best[i], timeAttack.get(i).getScore());
        }
        Array<HighScoreEntry> adventure = list(scores, "highScoresA");
        // Adventure entries never enter the time-attack list, so they are not cut.
        assertEquals(2, adventure.size);
        assertEquals(30, adventure.get(0).getScore());
        assertEquals(7, adventure.get(1).getScore());
    }
}
