package com.zennorel.permanentData;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.XmlReader;

import com.badlogic.gdx.utils.SerializationException;

/**
 * Player progress and sound settings, kept in memory and saved as a small XML file.
 */
public class UserData {
    private FileHandle saveFile;
    // The first start's values, kept when a save file does not parse.
    private boolean sound = true;
    private short currentLevel = 1;
    private short soundVolume = 70;
    private short musicVolume = 70;

    public UserData() {
        // On first launch the defaults, set where the fields are declared, are written at once, so
        // the file exists on the next start.
        if(SaveFile.exists()){
            saveFile = SaveFile.getSaveFile();
            readData();
        }else{
            saveFile = SaveFile.getSaveFile();
            writeData();
        }
    }

    public void writeData(){
        // Only this first write has append false, which truncates the old file. Every later tag
        // appends, so this call must stay first.
        saveFile.writeString("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>", false);
        saveFile.writeString("<userData>", true);
        saveFile.writeString("<currentLevel>"+currentLevel+"</currentLevel>", true);
        saveFile.writeString("<musicVolume>"+musicVolume+"</musicVolume>", true);
        saveFile.writeString("<soundVolume>"+soundVolume+"</soundVolume>", true);
        saveFile.writeString("<sound>"+sound+"</sound>", true);
        saveFile.writeString("</userData>", true);
    }

    /**
     * If the parse throws SerializationException the fields are left unchanged. When called from the
     * constructor that means the first start's values: sound on, level 1, volumes 70.
     */
    public void readData(){
        XmlReader xml = new XmlReader();
        try {
            XmlReader.Element xmlElem = xml.parse(saveFile);
            // Read as int and narrowed to short.
            currentLevel = (short) xmlElem.getInt("currentLevel");
            musicVolume = (short) xmlElem.getInt("musicVolume");
            soundVolume = (short) xmlElem.getInt("soundVolume");
            sound = xmlElem.getBoolean("sound");
        } catch (SerializationException e) {
            e.printStackTrace();
        }
    }

    public int getCurrentLevel(){
        return currentLevel;
    }

    public short getMusicVolume(){
        return musicVolume;
    }

    public short getSoundVolume(){
        return soundVolume;
    }

    public boolean getSound(){
        return sound;
    }

    /**
     * Changes memory only; the caller must call writeData to persist it.
     */
    public void passLevel(){
        currentLevel++;
    }

    public void setSoundVolume(short soundVolume) {
        this.soundVolume = soundVolume;
    }

    public void setMusicVolume(short musicVolume) {
        this.musicVolume = musicVolume;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }
}
