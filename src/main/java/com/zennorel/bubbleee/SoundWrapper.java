/*
 * Loads five pop sounds and five looping music tracks once, and plays them at the volumes stored
 * in BubbleGame.userData. Sounds are picked at random, while music is chosen by index.
 */
package com.zennorel.bubbleee;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;

public class SoundWrapper {

    private Sound[] sound;
    private Music[] music;

    public SoundWrapper() {
        loadSound();
    }

    public void loadSound() {

        //sound
        sound = new Sound[5];
        sound[0] = Gdx.audio.newSound(Gdx.files.internal("data/sound/pop1.wav"));
        sound[1] = Gdx.audio.newSound(Gdx.files.internal("data/sound/pop2.wav"));
        sound[2] = Gdx.audio.newSound(Gdx.files.internal("data/sound/pop3.wav"));
        sound[3] = Gdx.audio.newSound(Gdx.files.internal("data/sound/pop4.wav"));
        sound[4] = Gdx.audio.newSound(Gdx.files.internal("data/sound/pop5.wav"));

        //music
        music = new Music[5];
        music[0] = Gdx.audio.newMusic(Gdx.files.internal("data/sound/Beach.mp3"));
        music[1] = Gdx.audio.newMusic(Gdx.files.internal("data/sound/Main.mp3"));
        music[2] = Gdx.audio.newMusic(Gdx.files.internal("data/sound/Underwater.mp3"));
        music[3] = Gdx.audio.newMusic(Gdx.files.internal("data/sound/Clouds.mp3"));
        music[4] = Gdx.audio.newMusic(Gdx.files.internal("data/sound/Space.mp3"));
        // Looping is set once here, so a track played through playMusic repeats until stopMusic,
        // pause or stopAllMusic is called.
        music[0].setLooping(true);
        music[1].setLooping(true);
        music[2].setLooping(true);
        music[3].setLooping(true);
        music[4].setLooping(true);

    }

    public void playBubblePop() {
        // MathUtils.random includes both ends, so any of the five pops can be chosen. The stored
        // volume is divided by 100, so a setting of 75 plays at 0.75.
        sound[MathUtils.random(0, sound.length-1)].play(BubbleGame.userData.getSoundVolume() / 100f);
    }

    public void playMusic(int i) {    //0-beach,1-main,2-underwater,3-clouds,4-space
        // The volume is set on every call, even for a track that is already playing, so a changed
        // setting takes effect the next time this is called, without restarting the track.
        music[i].setVolume(BubbleGame.userData.getMusicVolume() / 100f);
        // Calling this again for a track that is already playing does not start it over.
        if (!music[i].isPlaying()) {
            music[i].play();
        }
    }

    public void stopMusic(int i) {
        music[i].stop();
    }

    public void pause(int i) {
        music[i].pause();
    }

    public void stopAllMusic() {
        // Stops all five tracks, which resets them, so the next playMusic starts from the
        // beginning.
        for ( int i = 0 ; i < music.length; i++ )
            music[i].stop();
    }

    /**
     * Frees every sound and every track; the wrapper must not be used after this.
     */
    public void dispose() {
        for ( int i = 0 ; i < sound.length; i++ )
            sound[i].dispose();
        for ( int i = 0 ; i < music.length; i++ )
            music[i].dispose();
    }


}
