/*
 * Checks UserData's round trip through the save file. The first construction writes defaults, and
 * a later construction reads back what writeData stored. A file truncated in the middle of its
 * text leaves the in-memory values unchanged. A headless libGDX application supplies Gdx.files for
 * the whole class. Each test deletes the save file first, so every test begins as a first start.
 */
package com.zennorel.permanentData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class UserDataTest {

    private static HeadlessApplication app;

    @BeforeClass
    public static void startApp() {
        // for Gdx.files: the save file is a local file, under the working directory
        app = new HeadlessApplication(new ApplicationAdapter() {
        });
    }

    @AfterClass
    public static void stopApp() {
        app.exit();
    }

    @Before
    public void firstStart() {
        // Runs before each test, so no saved values carry over from one test to the next.
        SaveFile.getSaveFile().delete();
    }

    @Test
    public void theFirstStartWritesTheDefaultsAndALaterStartReadsThemBack() {
        assertFalse(SaveFile.exists());
        UserData first = new UserData();
        assertTrue(SaveFile.exists());
        // Defaults: level 1, both volumes 70, sound on.
        assertEquals(1, first.getCurrentLevel());
        assertEquals(70, first.getMusicVolume());
        assertEquals(70, first.getSoundVolume());
        assertTrue(first.getSound());

        // passLevel moves the level from 1 to 2, which the later start must read back.
        first.passLevel();
        first.setMusicVolume((short) 25);
        first.setSoundVolume((short) 90);
        first.setSound(false);
        // Without this write, the later start would still read the defaults.
        first.writeData();

        UserData later = new UserData();
        assertEquals(2, later.getCurrentLevel());
        assertEquals(25, later.getMusicVolume());
        assertEquals(90, later.getSoundVolume());
        assertFalse(later.getSound());
    }

    @Test
    public void aFileThatCannotBeParsedLeavesTheValuesAsTheyWere() {
        UserData data = new UserData();
        data.passLevel();
        // Overwrites the file with a cut-off document that cannot be parsed.
        SaveFile.getSaveFile().writeString("<userData><currentLevel>9</curr", false);
        data.readData();
        // Still 2 from passLevel, not the 9 in the broken text.
        assertEquals(2, data.getCurrentLevel());
        assertEquals(70, data.getMusicVolume());
        assertTrue(data.getSound());
    }
}
