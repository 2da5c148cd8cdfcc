/*
 * Lays out a background picker: four bubble frames in a two by two grid, each with a small preview
 * of one background drawn over it, plus a full-screen background, title and back arrow. Every
 * region comes from the common atlas, and resizeContent computes sizes and positions from the 480
 * by 800 reference scale.
 */
package com.zennorel.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BgSelectStage extends Stage {

	public Image bg;
	public Image logo;
	public Image back;
	public Image f1,f2,f3,f4;
	public Image bg1,bg2,bg3,bg4;
	
	public BgSelectStage(AssetManager assetManager){
		
		Gdx.input.setInputProcessor(this);
		TextureAtlas commonAssets = assetManager.get("data/common/commonAssets.pack",TextureAtlas.class);
		
		bg    = new Image(commonAssets.findRegion("beach_bg"));
		logo  = new Image(commonAssets.findRegion("splash_title"));
		back  = new Image(commonAssets.findRegion("arrow"));
		f1    = new Image(commonAssets.findRegion("menu_bubble"));
		f2    = new Image(commonAssets.findRegion("menu_bubble"));
		f3    = new Image(commonAssets.findRegion("menu_bubble"));
		f4    = new Image(commonAssets.findRegion("menu_bubble"));
		bg1   = new Image(commonAssets.findRegion("beach_bg"));
		bg2   = new Image(commonAssets.findRegion("toybox_bg"));
		bg3   = new Image(commonAssets.findRegion("bg_underwater"));
		bg4   = new Image(commonAssets.findRegion("kites_bg"));
		
		addActor(bg);
		addActor(back);
		addActor(logo);
		
		addActor(f1);
		addActor(f1);
		addActor(f2);
		addActor(f3);
		addActor(f4);
		
		// Previews are added after the frames, so each one draws on top of its bubble.
		addActor(bg1);
		addActor(bg2);
		addActor(bg3);
		addActor(bg4);
	}
	
	public void resizeContent(int width, int height){
		
	    float scaleX 	= Gdx.graphics.getWidth()/480.f;
	    float scaleY 	= Gdx.graphics.getHeight()/800.f;
	    
		bg.setSize(width, height);
		
		logo.setSize(logo.getWidth()*scaleX, logo.getHeight()*scaleY);
		logo.setPosition((width-logo.getWidth())/2,(height-logo.getHeight())/2+310*scaleY);
			
		back.setSize(back.getWidth()*scaleX, back.getHeight()*scaleY);
		back.setPosition(40*scaleX,30*scaleY);
		
		// Frames are 170 reference pixels square, centred 140 reference pixels left or right of
		// the screen centre. On 720 by 1200 (scale 1.5) f1 is 255 wide at x = (720-255)/2 - 210 =
		// 22.5.
		f1.setSize(170*scaleX, 170*scaleY);
		// The top row starts at 55% of the height and the bottom row at 30%, so the rows sit a
		// quarter of the height apart.
		f1.setPosition((width-f1.getWidth())/2 - 140*scaleX,height*0.55f);
		
		f2.setSize(170*scaleX, 170*scaleY);
		f2.setPosition((width-f2.getWidth())/2 + 140*scaleX,height*0.55f);
		
		f3.setSize(170*scaleX, 170*scaleY);
		f3.setPosition((width-f3.getWidth())/2 - 140*scaleX,height*0.3f);
		
		f4.setSize(170*scaleX, 170*scaleY);
		f4.setPosition((width-f4.getWidth())/2 + 140*scaleX,height*0.3f);
		
		// Previews use a 78 by 130 reference box on the same column centre as their frame, raised
		// 20 reference pixels so they sit inside it.
		bg1.setSize(78*scaleX, 130*scaleY);
		bg1.setPosition((width-bg1.getWidth())/2 - 140*scaleX,height*0.55f+20*scaleY);
		
		bg2.setSize(78*scaleX, 130*scaleY);
		bg2.setPosition((width-bg2.getWidth())/2 + 140*scaleX,height*0.55f+20*scaleY);
		
		bg3.setSize(78*scaleX, 130*scaleY);
		bg3.setPosition((width-bg3.getWidth())/2 - 140*scaleX,height*0.3f+20*scaleY);
		
		bg4.setSize(78*scaleX, 130*scaleY);
		bg4.setPosition((width-bg4.getWidth())/2 + 140*scaleX,height*0.3f+20*scaleY);
	}
}
