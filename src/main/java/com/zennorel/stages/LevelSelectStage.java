/*
 * Builds a paged level picker of 30 level icons, three per row and four rows per page, giving
 * pages of 12, 12 and 6. Icons up to the player's current level use an unlocked region, the rest a
 * locked one. resizeContent places each page one scaled screen width to the right of the previous,
 * and slideL and slideR move every icon by that step over half a second to change page. dispose
 * frees the two textures and the font this stage loaded itself.
 */
package com.zennorel.stages;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zennorel.bubbleee.BubbleGame;

public class LevelSelectStage extends Stage {
	
	public Image bg;
	public Image logo;
	public Image next;
	public Image prev;
	public Label back;
	/**
	 * Always 30 entries; index i holds level i+1.
	 */
	public Image[] levels;
	
	public LevelSelectStage(AssetManager assetManager){
		
		Gdx.input.setInputProcessor(this);
		
		TextureAtlas commonAssets = assetManager.get("data/common/commonAssets.pack",TextureAtlas.class);
		TextureAtlas splashAssets = assetManager.get("data/splash/splashAssets.pack",TextureAtlas.class);
		TextureAtlas beachWorld = assetManager.get("data/beach_world/beachAssets.pack",TextureAtlas.class);

		bg 		= new Image(beachWorld.findRegion("beach_bg"));
		logo 	= new Image(splashAssets.findRegion("splash_title"));
		// These textures come straight from files, not from the AssetManager, so unloading assets
		// does not dispose them; dispose does.
		next 	= new Image(new Texture(Gdx.files.getFileHandle("data/common/next.png",Files.FileType.Internal)));
		prev 	= new Image(new Texture(Gdx.files.getFileHandle("data/common/prev.png",Files.FileType.Internal)));
		
		float sx = Gdx.graphics.getWidth()/480.f;
		float sy = Gdx.graphics.getHeight()/800.f;
		
		Label.LabelStyle style = new Label.LabelStyle();
		style.font = new BitmapFont(Gdx.files.getFileHandle("data/common/smallFont.fnt",Files.FileType.Internal),false);
		style.font.getData().setScale(sx,sy);
		back = new Label("Menu",style);
		
		levels = new Image[30];
		int i;
		// Levels 1 up to the current level are unlocked; each group of six shares one region, so
		// level 14 uses "level" + (13/6 + 1) = "level3".
		for (i=1; i<=BubbleGame.userData.getCurrentLevel(); i++){
			levels[i-1] = new Image(commonAssets.findRegion("level"+((i-1)/6+1)));
		}
		
		// The remaining levels up to 30 get the locked region of the same group; with a current
		// level of 0 every icon is locked.
		for (i=BubbleGame.userData.getCurrentLevel()+1; i<=30; i++){
			levels[i-1] = new Image(commonAssets.findRegion("lck_Level"+((i-1)/6+1)));
		}
		
		addActor(bg);
		addActor(logo);
		addActor(back);
		addActor(next);
		addActor(prev);
		
		for (i=0; i<30; i++)
			addActor(levels[i]);
		
	}
	
	public void resizeContent(float width, float height){
		
	    float sx 	= Gdx.graphics.getWidth()/480.f;
	    float sy 	= Gdx.graphics.getHeight()/800.f;
	    
		bg.setSize(width, height);
		
		logo.setSize(logo.getPrefWidth()*sx, logo.getPrefHeight()*sy);
		logo.setPosition((width-logo.getWidth())/2,(height-logo.getHeight())/2+310*sy);
			
		back.setSize(back.getPrefWidth()*sx, back.getPrefHeight()*sy);
		back.setPosition(40*sx,20*sy);	
		next.setSize(next.getPrefWidth()*sx, next.getPrefHeight()*sy);
		next.setPosition(380*sx,20*sy);	
		prev.setSize(prev.getPrefWidth()*sx, prev.getPrefHeight()*sy);
		prev.setPosition(300*sx,15*sy);
		
		int i;
		// Ten rows of three cover all 30 icons; sizes come from the preferred region size, so
		// repeated calls do not compound.
		for (i=0; i<10; i++){
			levels[3*i+0].setSize(levels[3*i+0].getPrefWidth()*sx, levels[3*i+0].getPrefHeight()*sy);
			levels[3*i+1].setSize(levels[3*i+1].getPrefWidth()*sx, levels[3*i+1].getPrefHeight()*sy);
			levels[3*i+2].setSize(levels[3*i+2].getPrefWidth()*sx, levels[3*i+2].getPrefHeight()*sy);
		}
		
		// Rows 0 to 3 form the first page. Columns sit 200 and 50 reference pixels left of centre
		// and 100 right; rows start 130 reference pixels above the middle and step down 130. On
		// 720 by 1200 (scale 1.5) row 0 is at y = 600 + 195 = 795 and row 3 at 210.
		for (i=0; i<4; i++){
			levels[3*i+0].setPosition(width/2-200*sx, height/2+130*sy-i*130*sy);
			levels[3*i+1].setPosition(width/2-50*sx,  height/2+130*sy-i*130*sy);
			levels[3*i+2].setPosition(width/2+100*sx, height/2+130*sy-i*130*sy);
		}
		// i % 4 restarts the row count on each page, and width*sx shifts the page one step to the
		// right.
		for (i=4; i<8; i++){
			levels[3*i+0].setPosition(width/2-200*sx+width*sx, height/2+130*sy-i%4*130*sy);
			levels[3*i+1].setPosition(width/2-50*sx+width*sx,  height/2+130*sy-i%4*130*sy);
			levels[3*i+2].setPosition(width/2+100*sx+width*sx, height/2+130*sy-i%4*130*sy);
		}
		// The last page holds only rows 8 and 9, shifted by two steps.
		for (i=8; i<10; i++){
			levels[3*i+0].setPosition(width/2-200*sx+2*width*sx, height/2+130*sy-i%4*130*sy);
			levels[3*i+1].setPosition(width/2-50*sx+2*width*sx,  height/2+130*sy-i%4*130*sy);
			levels[3*i+2].setPosition(width/2+100*sx+2*width*sx, height/2+130*sy-i%4*130*sy);
		}
		
	}
	
	@Override
	public void dispose(){
		super.dispose();
		((TextureRegionDrawable) next.getDrawable()).getRegion().getTexture().dispose();
		((TextureRegionDrawable) prev.getDrawable()).getRegion().getTexture().dispose();
		back.getStyle().font.dispose();
	}
	
	/**
	 * Moves every icon right by screen width times sx, the same step pages are offset by when
	 * resizeContent gets the screen width, bringing the previous page into view. Targets are taken
	 * from each icon's position at the moment of the call.
	 */
	public void slideL(){

		float sx = Gdx.graphics.getWidth()/480.f;
		
		for (int i=0; i<30; i++){
			levels[i].addAction(Actions.moveTo(
					levels[i].getX() + Gdx.graphics.getWidth()*sx, 
					levels[i].getY(), 0.5f));
		}
	}
	
	/**
	 * Mirror of slideL, moving every icon left to bring the next page into view.
	 */
	public void slideR(){

		float sx = Gdx.graphics.getWidth()/480.f;
		
		for (int i=0; i<30; i++){
			levels[i].addAction(Actions.moveTo(
					levels[i].getX() - Gdx.graphics.getWidth()*sx, 
					levels[i].getY(), 0.5f));
		}
	}
}
