/*
 * Builds a credits screen on a 480 by 800 reference layout. The constructor makes this stage the
 * input target, takes images from three atlases already loaded in the asset manager and stacks
 * them under a text label, and resizeContent then sizes and places them for the real screen.
 * Actors are added back to front, so the label is drawn over the bubble.
 */
package com.zennorel.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class AboutStage extends Stage{
	/**
	 * Multi-line credits text; each "\n\n" leaves a blank line between sections, which adds to the
	 * label's height and so shifts its centred position.
	 */
	private static String info = "Copyright and legal notice \n"
							   + "Bubble Stick Game is property of\n"
							   + "Examplesoft AS. all rights reserved. \n\n"
							   
							   + "Game Ideator and Producer \n"
							   + "Alex Morgan \n\n"
							   
							   + "Executive Producer \n"
							   + "Peter van Holm \n\n"
							   
							   + "SDLC Implementation \n"
							   + "Alex Morgan, Sam Tarlow \n\n"
							   
							   + "Programing \n"
							   + "Sam Tarlow, Alex Morgan \n\n"
							   
							   + "Design provided by \n"
							   + "Lena Brook \n\n"
							   
							   + "Music provided by \n"
							   + "Tom Harlan \n\n"
							   
							   + "Marketing Contributors \n"
							   + "Peter van Holm, Erik Dane, Mira Kell";
	public Image bg;
	public Image logo;
	public Image back;
	public Image bubble;
	public Label infoLabel;
	
	public AboutStage(AssetManager assetManager){
		
		// Input goes to whichever stage last set itself here, so building this stage takes input
		// from any earlier one.
		Gdx.input.setInputProcessor(this);
		TextureAtlas commonAssets = assetManager.get("data/common/commonAssets.pack",TextureAtlas.class);
		TextureAtlas splashAssets = assetManager.get("data/splash/splashAssets.pack",TextureAtlas.class);
		TextureAtlas beachWorld = assetManager.get("data/beach_world/beachAssets.pack",TextureAtlas.class);
		
		bg = new Image(beachWorld.findRegion("beach_bg"));
		logo = new Image(splashAssets.findRegion("splash_title"));
		back = new Image(commonAssets.findRegion("arrow"));
		bubble = new Image(commonAssets.findRegion("menu_bubble"));
	
		Label.LabelStyle labelStyle = new Label.LabelStyle();
		labelStyle.font = new BitmapFont();
	    // Scale against a 480 by 800 reference: on a 720 by 1200 screen both factors are 1.5, so
	    // the default font draws at 1.5 times its size.
	    float sx = Gdx.graphics.getWidth()/480.f;
	    float sy = Gdx.graphics.getHeight()/800.f;
		labelStyle.font.getData().setScale(sx,sy);
		labelStyle.fontColor  = Color.BLACK;
		infoLabel = new Label(info,labelStyle);
		
		addActor(bg);
		addActor(back);
		addActor(bubble);
		addActor(logo);
		addActor(infoLabel);
	}
	
	public void resizeContent(int width, int height){
		
	    float sx = Gdx.graphics.getWidth()/480.f;
	    float sy = Gdx.graphics.getHeight()/800.f;
	    
		bg.setSize(width, height);
		
		logo.setSize(logo.getWidth()*sx, logo.getHeight()*sy);
		// Centred, then lifted 310 reference pixels: on 720 by 1200 with a logo 150 high, y =
		// (1200-150)/2 + 465 = 990.
		logo.setPosition((width-logo.getWidth())/2,(height-logo.getHeight())/2+310*sy);

		bubble.setSize(1.7f*bubble.getWidth()*sx, 1.7f*bubble.getHeight()*sy);
		bubble.setPosition((width-bubble.getWidth())/2,(height-bubble.getHeight())/2);
		
		back.setSize(back.getWidth()*sx, back.getHeight()*sy);
		back.setPosition(40*sx,20*sy);

		// Centred 50 reference pixels below the middle, over the bubble.
		infoLabel.setPosition((width-infoLabel.getWidth())/2, (height-infoLabel.getHeight())/2-50*sy);
	}	
}
