/*
 * Shows a tutorial screen: a title label over a bubble, with a TutorialSlider built from six
 * tutorial images and next and restart icons. Images come from four preloaded atlases, and
 * resizeContent sizes them from the 480 by 800 reference scale using each image's preferred size,
 * so calling it again gives the same layout. dispose also releases the font of this stage's label
 * and of the slider's current label.
 */
package com.zennorel.stages;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.zennorel.uiWidgets.TutorialSlider;

public class HelpStage extends Stage {

	public Image bg;
	public Image logo;
	public Image bubble;
	public Image back;
	public Label helpLabel;
	/**
	 * Six pages, t1 to t6 in order; the slider receives this same array.
	 */
	public Image[] tutorial;
	public TutorialSlider tutorialSlider;

	public HelpStage(AssetManager assetManager){
		
		Gdx.input.setInputProcessor(this);
		TextureAtlas commonAssets = assetManager.get("data/common/commonAssets.pack",TextureAtlas.class);
		TextureAtlas splashAssets = assetManager.get("data/splash/splashAssets.pack",TextureAtlas.class);
		TextureAtlas beachWorld = assetManager.get("data/beach_world/beachAssets.pack",TextureAtlas.class);
		TextureAtlas iconAssets= assetManager.get("data/common/iconAssets.pack",TextureAtlas.class);
		
		bg = new Image(beachWorld.findRegion("beach_bg"));
		logo = new Image(splashAssets.findRegion("splash_title"));
		bubble = new Image(commonAssets.findRegion("menu_bubble"));
		back = new Image(commonAssets.findRegion("arrow"));
		
		Label.LabelStyle style = new Label.LabelStyle();
		// This font is loaded from its own file rather than through the AssetManager, then scaled
		// by the reference factors; dispose frees it.
		style.font = new BitmapFont(Gdx.files.getFileHandle("data/common/menu.fnt",Files.FileType.Internal),false);
		float scaleX 	= Gdx.graphics.getWidth()/480.f;
		float scaleY 	= Gdx.graphics.getHeight()/800.f;
		style.font.getData().setScale(scaleX,scaleY);
		helpLabel = new Label("Tutorial",style);
		
		tutorial = new Image[6];
		tutorial[0] = new Image(commonAssets.findRegion("t1"));
		tutorial[1] = new Image(commonAssets.findRegion("t2"));
		tutorial[2] = new Image(commonAssets.findRegion("t3"));
		tutorial[3] = new Image(commonAssets.findRegion("t4"));
		tutorial[4] = new Image(commonAssets.findRegion("t5"));
		tutorial[5] = new Image(commonAssets.findRegion("t6"));
		
		Image next 	= new Image(iconAssets.findRegion("next"));
		Image restart 	= new Image(iconAssets.findRegion("restart"));
		
		tutorialSlider = new TutorialSlider(next,restart,tutorial);
		
		addActor(bg);
		addActor(bubble);
		addActor(helpLabel);
		// The slider is added after the bubble and label so the tutorial images draw over them.
		addActor(tutorialSlider);
		addActor(back);
		addActor(logo);
	}
	
	public void resizeContent(int width, int height){
		
	    float scaleX 	= Gdx.graphics.getWidth()/480.f;
	    float scaleY 	= Gdx.graphics.getHeight()/800.f;
	    
		bg.setSize(width, height);
		
		logo.setSize(logo.getPrefWidth()*scaleX, logo.getPrefHeight()*scaleY);
		logo.setPosition((width-logo.getWidth())/2,(height-logo.getHeight())/2+310*scaleY);

		// The bubble is 1.4 times the scaled region size; at scaleX = 1.5 a 200-pixel-wide region
		// becomes 420 pixels.
		bubble.setSize(1.4f*bubble.getPrefWidth()*scaleX, 1.4f*bubble.getPrefHeight()*scaleY);
		bubble.setPosition((width-bubble.getWidth())/2,(height-bubble.getHeight())/2);
		
		// Horizontally centred with its top at 75% of the height: on 1200 high with a 60-pixel
		// label, y = 900 - 60 = 840.
		helpLabel.setPosition((width-helpLabel.getWidth())/2,0.75f*height-helpLabel.getHeight());
		// Centres a band 480 reference pixels wide. For example, width 720 with scaleX 1.5 gives x =
		// 0.
		tutorialSlider.setPosition((width-480*scaleX)/2,0.25f*height);
		
		back.setSize(back.getPrefWidth()*scaleX, back.getPrefHeight()*scaleY);
		back.setPosition(40*scaleX,20*scaleY);	
	}	
	
	@Override
	public void dispose(){
		// Stage.dispose does not free fonts held in label styles, so each is released here after
		// the stage's own resources.
		super.dispose();
		helpLabel.getStyle().font.dispose();
		tutorialSlider.currentLabel.getStyle().font.dispose();
	}
}
