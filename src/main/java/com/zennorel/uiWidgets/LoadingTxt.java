/*
 * Draws a looping loading animation while the static loading state on SplashLoadingScreen is not
 * DONE, then a fixed completion image. act chooses the region to show and advances the animation
 * clock. draw only paints that region at the actor's position.
 */
package com.zennorel.uiWidgets;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zennorel.screens.SplashLoadingScreen;

/**
 * A loading text actor class to display a loading wheel
 * when something is loading and then display a completion
 * image when it finishes loading
 *
 */

public class LoadingTxt extends Actor {

	private Animation<TextureRegion> anim;
	private TextureRegion finishedLoadingTexture, loadingAnimTexture;
    private float stateTime = 0;
    
    public LoadingTxt(Animation<TextureRegion> anim_, TextureRegion finishedLoadingTexture_)
    {
        this.anim = anim_;
        // Picks the first frame so draw has a region even before act runs.
        this.loadingAnimTexture = anim.getKeyFrame(stateTime, true);
        this.finishedLoadingTexture = finishedLoadingTexture_;
        // The actor's size comes from the completion image. draw paints each region at its own
        // pixel size regardless.
        this.setWidth(finishedLoadingTexture_.getRegionWidth());
        this.setHeight(finishedLoadingTexture_.getRegionHeight());
    }
    
    @Override
    public void act(float delta)
    {
            if (SplashLoadingScreen.loadingState == LoadingState.DONE) {
                    loadingAnimTexture = finishedLoadingTexture;
            }
            else {
                    // Time advances only while loading, and the looping flag wraps it around the
                    // frame sequence.
                    stateTime += delta;
                    loadingAnimTexture = anim.getKeyFrame(stateTime, true);
            }
            super.act(delta);
    }
    
    @Override
    public void draw(Batch batch, float parentAlpha) {
            batch.draw(loadingAnimTexture, this.getX(), this.getY());
    }
}
