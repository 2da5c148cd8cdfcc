/*
 * Builds the splash screen's widgets from the splash and logo atlases, which must already be
 * loaded in the AssetManager. Unlike the other stages, it does not take over input and sets no
 * sizes or positions. Each actor therefore shows at its region's natural size at the origin until
 * something moves it.
 */
package com.zennorel.stages;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zennorel.uiWidgets.LoadingTxt;

// the splash stage initialises all scene2d widgets related to the splash screen

public class SplashStage extends Stage {

	public Image screenBg;
	public Image screenBg1;
	public Image logo;
	public LoadingTxt loadingTxt;
	public Image logo1;
	public Image logo2;
	public Image logo3;
	
	public SplashStage(AssetManager assetManager){

		TextureAtlas splashAtlas = assetManager.get("data/splash/splashAssets.pack", TextureAtlas.class);
		TextureAtlas logoAtlas = assetManager.get("data/common/logoPack.pack", TextureAtlas.class);

		screenBg = new Image(splashAtlas.findRegion("splash_bg"));
		screenBg1 = new Image(logoAtlas.findRegion("splash_bg1"));
		logo = new Image(splashAtlas.findRegion("splash_title"));
		// Cycles through every region named "loading" in the atlas, at 0.3 seconds per frame.
		Animation a = new Animation(0.3f, splashAtlas.findRegions("loading"));
		loadingTxt = new LoadingTxt(a,splashAtlas.findRegion("press"));
		logo1 = new Image(logoAtlas.findRegion("logo1"));
		logo2 = new Image(logoAtlas.findRegion("logo2"));
		logo3 = new Image(logoAtlas.findRegion("logo3"));
		
		// Only the second background and the three logos go on the stage; the remaining widgets
		// stay in their public fields.
		this.addActor(screenBg1);
		this.addActor(logo1);
		this.addActor(logo2);
		this.addActor(logo3);		
	}

}
