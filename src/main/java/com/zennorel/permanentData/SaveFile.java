/*
 * Resolves the progress file in the app's local storage and reports whether it already exists.
 */
package com.zennorel.permanentData;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class SaveFile {
    static String path = "data/gameprogress.xml";

    public static FileHandle getSaveFile(){
        return Gdx.files.local(path);
    }

    public static boolean exists(){
        return Gdx.files.local(path).exists();
    }

}
