/*
 * Builds the main menu screen as a scene2d stage. The constructor makes this stage the input
 * processor, takes the menu atlas from an AssetManager that has already loaded it, and creates the
 * background, logo, bubble and text labels in one font scaled against a 480x800 design size.
 * resizeContent then sizes and places them for the current screen and records that size.
 * displayInGameMenu reuses the recorded size to stretch the pop-up MenuWindow over the whole
 * stage, and hideInGameMenu detaches it again.
 */
package com.zennorel.stages;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.zennorel.uiWidgets.MenuType;
import com.zennorel.uiWidgets.MenuWindow;

// the menu stage initialises all scene2d widgets related to the menu screen

public class MainMenuStage extends Stage {

	public Image bg;
	public Image logo;
	public Image bubble;
	public Label playAdventure;
	public Label playTimeAttack;
	public Label highScore;
	public Label settings;
	public Label about;
	public Label help;
	public Label share;
	public Label exit;
	/**
	 * Holds the last size passed to resizeContent and stays 0 until that call, so a pop-up shown
	 * earlier would be sized 0x0.
	 */
	private int height, width;
	public MenuWindow menuWindow;
	
	public MainMenuStage(AssetManager assetManager){
		Gdx.input.setInputProcessor(this);
		
		// The pack must already be loaded in the AssetManager, because get only returns loaded
		// assets and does not load them.
		TextureAtlas mainAtlas = assetManager.get("data/menu/mainMenuAssets.pack", TextureAtlas.class);

		bg = new Image(mainAtlas.findRegion("menu_bg"));
		logo = new Image(mainAtlas.findRegion("splash_title"));
		bubble = new Image(mainAtlas.findRegion("menu_bubble"));
		
		// These are ratios to the 480x800 design size: a 720x1280 screen gives 1.5 and 1.6, so
		// images and text stretch unevenly when the aspect ratio differs.
		float scaleX = Gdx.graphics.getWidth()/480.0f; //default width 
		float scaleY = Gdx.graphics.getHeight()/800.0f; //default height 
		
		// Every label shares this one style and font, so rescaling the font later changes all of
		// them at once.
		LabelStyle lstyle = new LabelStyle();
		lstyle.font = new BitmapFont(Gdx.files.getFileHandle("data/common/menu.fnt", FileType.Internal), false);
		lstyle.font.getData().setScale(scaleX, scaleY);
		
		playAdventure = new Label("Play Adventure",lstyle);
		playTimeAttack = new Label("Time Attack",lstyle);
		highScore = new Label("High Scores",lstyle);
		settings = new Label("Settings",lstyle);
		about = new Label("About",lstyle);
		help = new Label("Help",lstyle);
		share = new Label("Share",lstyle);
		exit = new Label("Exit",lstyle);
		
		menuWindow = new MenuWindow(assetManager);
		
		// Actors are drawn in the order they are added, so the background goes first and sits
		// behind the rest.
		this.addActor(bg);
		this.addActor(logo);
		this.addActor(bubble);
		this.addActor(playAdventure);
		this.addActor(playTimeAttack);
		this.addActor(settings);
		this.addActor(about);
		this.addActor(help);
		this.addActor(share);
	}

	public void resizeContent(int w, int h) {
		height = h;
		width = w;
		// The scale comes from the live graphics size, not from w and h.
		float scaleX = Gdx.graphics.getWidth()/480.0f; //default width 
		float scaleY = Gdx.graphics.getHeight()/800.0f; //default height 
		
		bg.setSize(width, height);
		logo.setSize(logo.getPrefWidth()*scaleX,logo.getPrefHeight()*scaleY);
		// The logo is centred horizontally with its top edge at 95% of the height; on a 480x800
		// screen the top sits at y=760.
		logo.setPosition((width-logo.getWidth())/2,0.95f*height-logo.getHeight());
		bubble.setSize(bubble.getPrefWidth()*0.9f*scaleX,bubble.getPrefHeight()*0.9f*scaleY);
		bubble.setPosition((width-bubble.getWidth())/2,0.7f*height-bubble.getHeight());
		// Rows step down by 6% of the height, with Time Attack above Play Adventure, and the +20
		// is in unscaled pixels; on an 800-high screen the Time Attack label's top edge lands at
		// 0.63*800+20=524.
		playTimeAttack.setPosition((width-playTimeAttack.getWidth())/2, 0.63f*height-playTimeAttack.getHeight() + 20);
		playAdventure.setPosition((width-playAdventure.getWidth())/2, 0.57f*height-playAdventure.getHeight() + 20);
		settings.setPosition((width-settings.getWidth())/2, 0.51f*height-settings.getHeight() + 20);
		about.setPosition((width-about.getWidth())/2, 0.45f*height-about.getHeight() + 20);
		help.setPosition((width-help.getWidth())/2, 0.39f*height-help.getHeight() + 20);
		share.setPosition((width-share.getWidth())/2, 0.33f*height-share.getHeight() + 20);
	}
	
	public void displayInGameMenu(MenuType mType) {
		// Adding the window appends it after the menu actors, so it draws over them.
		this.addActor(menuWindow);
		menuWindow.setSize(width, height);
		menuWindow.setPosition(0, 0);
		menuWindow.displayPopUpMenu(width, height, mType);
	}
	
	public void hideInGameMenu(){
		// The window is detached but kept in its field, so displayInGameMenu can show it again.
		menuWindow.remove();
	}

}
