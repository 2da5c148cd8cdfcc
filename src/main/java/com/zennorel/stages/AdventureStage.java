/*
 * Holds the on-screen controls of an adventure level: a settings icon added at construction, a
 * pop-up menu window shown and hidden on demand, and two blower images placed by reference
 * coordinates. resizeContent must run before displayInGameMenu, because it records the width and
 * height the menu is sized to; before that both are 0.
 */
package com.zennorel.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zennorel.uiWidgets.MenuType;
import com.zennorel.uiWidgets.MenuWindow;

public class AdventureStage extends Stage{
	
	public Image stick;
	public Image button;
	public Image menuInGame;
	public MenuWindow menuWindow;
	public Image blower1;
	public Image blower2;
	/**
	 * Last size passed to resizeContent, truncated to whole pixels.
	 */
	private int width;
	private int height;
	
	public AdventureStage(AssetManager assetManager){
		
		Gdx.input.setInputProcessor(this);
		TextureAtlas commonAssets = assetManager.get("data/common/commonAssets.pack",TextureAtlas.class);
		
		stick 		= new Image();
		button 		= new Image();
		menuInGame  = new Image(commonAssets.findRegion("settings"));
		menuWindow  = new MenuWindow(assetManager);
		blower1     = new Image(commonAssets.findRegion("blower"));
		blower2     = new Image(commonAssets.findRegion("blower2"));
		
		addActor(menuInGame);
	}
	
	public void resizeContent(float width, float height){

		this.height = (int) height;
		this.width  = (int) width;
		float scaleX 	= Gdx.graphics.getWidth()/480.f;
		float scaleY 	= Gdx.graphics.getHeight()/800.f;
		
		// Fixed 63 by 64 reference size, scaled so the icon keeps its bottom-left place on any
		// screen.
		menuInGame.setSize(63*scaleX, 64*scaleY);
	    menuInGame.setPosition(15*scaleX,15*scaleY);
	}
	
	public void displayInGameMenu(MenuType mType){
		
	    addActor(menuWindow);
	    menuWindow.setSize(width, height);
	    menuWindow.setPosition(0, 0);
	    menuWindow.displayPopUpMenu(width,height,mType);
	}
	
	public void hideInGameMenu(){
		// toArray copies the children, so removing each one inside the loop does not disturb the
		// iteration.
		for(Actor a : menuWindow.getChildren().toArray())
			a.remove();
		
		menuWindow.remove();
	}
	
	public void displayBlowers(int x, int y, int index){
		
		float scaleX 	= Gdx.graphics.getWidth()/480.f;
		float scaleY 	= Gdx.graphics.getHeight()/800.f;
		
		// Index 1 moves blower1 and any other value moves blower2; both are re-added on every
		// call, which puts them above the other actors.
		if (index==1){
			blower1.setPosition(x*scaleX, y*scaleY);
		}else{
			blower2.setPosition(x*scaleX, y*scaleY);
		}
		addActor(blower1);
		addActor(blower2);
	}
	
}
