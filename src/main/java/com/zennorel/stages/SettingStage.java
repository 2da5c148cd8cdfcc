/*
 * Builds the settings screen as a scene2d stage. The constructor makes this stage the input
 * processor, takes textures from three atlases that must already be in the AssetManager, and seeds
 * two volume sliders and a sound check box from the values held in BubbleGame.userData. Text and
 * widget sizes are scaled against a 480x800 design size. resizeContent lays everything out for the
 * current screen as fractions of w and h plus scaled pixel offsets, and unlike the menu and game
 * stages it keeps no record of the size.
 */
package com.zennorel.stages;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox.CheckBoxStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Slider.SliderStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.uiWidgets.CustomCheckBox;
import com.zennorel.uiWidgets.CustomSlider;

// the setting stage initialises all scene2d widgets related to the setting screen

public class SettingStage extends Stage {

	public Image bg;
	public Image logo;
	public Image back;
	public Image bubble;
	public Label settingsLabel;
	public CustomSlider musicSlider;
	public CustomSlider soundSlider;
	public CustomCheckBox soundDisable;
	
	public SettingStage(AssetManager assetManager){
		Gdx.input.setInputProcessor(this);
		
		// The background comes from the beach world pack, while the logo comes from the splash
		// pack and the arrow and bubble from the common pack.
		TextureAtlas commonAtlas = assetManager.get("data/common/commonAssets.pack", TextureAtlas.class);
		TextureAtlas splashAtlas = assetManager.get("data/splash/splashAssets.pack", TextureAtlas.class);
		TextureAtlas background = assetManager.get("data/beach_world/beachAssets.pack", TextureAtlas.class);	
		
		bg = new Image(background.findRegion("beach_bg"));
		logo = new Image(splashAtlas.findRegion("splash_title"));
		back = new Image(commonAtlas.findRegion("arrow"));
		bubble = new Image(commonAtlas.findRegion("menu_bubble"));
		
		LabelStyle lstyle = new LabelStyle();
		// Each SettingStage instance creates its own font, which is scaled to the screen below.
		lstyle.font = new BitmapFont(Gdx.files.getFileHandle("data/common/menu.fnt", FileType.Internal), false);
		
		float scaleX = Gdx.graphics.getWidth()/480.0f; //default width 
		float scaleY = Gdx.graphics.getHeight()/800.0f; //default height
		
		lstyle.font.getData().setScale(scaleX, scaleY);
		settingsLabel = new Label("Settings",lstyle);
		
		// Both sliders share this one style: the bamboo region is the track and the green bubble
		// is the knob.
		SliderStyle ss = new SliderStyle(new TextureRegionDrawable(commonAtlas.findRegion("bamboo1")),new TextureRegionDrawable(commonAtlas.findRegion("bubble_green")));
		// The check box shows the grey bubble when unchecked and the green one when checked, and
		// draws its text in the default font in black.
		CheckBoxStyle cb = new CheckBoxStyle(new TextureRegionDrawable(commonAtlas.findRegion("bubble_grey")),new TextureRegionDrawable(commonAtlas.findRegion("bubble_green")), new BitmapFont(), Color.BLACK);
		// Each slider starts at the stored volume, so the screen opens showing the saved setting.
		musicSlider = new CustomSlider("- Music Volume",ss,BubbleGame.userData.getMusicVolume(),scaleX,scaleY);
		soundSlider = new CustomSlider("- Effects Volume",ss,BubbleGame.userData.getSoundVolume(),scaleX,scaleY);
		soundDisable = new CustomCheckBox("- Dissable all sound",cb,BubbleGame.userData.getSound());
		
		// Actors are added back to front, and the bubble goes before the logo so the logo is drawn
		// over it.
		this.addActor(bg);
		this.addActor(bubble);
		this.addActor(logo);
		this.addActor(back);
		this.addActor(settingsLabel);
		this.addActor(musicSlider);
		this.addActor(soundSlider);
	}

	public void resizeContent(int w, int h) {
		float scaleX = Gdx.graphics.getWidth()/480.0f; //default width 
		float scaleY = Gdx.graphics.getHeight()/800.0f; //default height 
		
		bg.setSize(w, h);
		logo.setSize(logo.getPrefWidth()*scaleX,logo.getPrefHeight()*scaleY);
		// The logo is centred, then raised 310 scaled pixels above the middle: with h=800, scaleY
		// 1 and a 100-high logo, y=(800-100)/2+310=660.
		logo.setPosition((w-logo.getWidth())/2,(h-logo.getHeight())/2+310*scaleY);
		bubble.setSize(bubble.getPrefWidth()*1.6f*scaleX,bubble.getPrefHeight()*1.8f*scaleY);
		// The bubble's top edge sits 10 scaled pixels under the top of the screen.
		bubble.setPosition((w-bubble.getWidth())/2,h-bubble.getHeight()-10*scaleY);
		settingsLabel.setPosition((w-settingsLabel.getWidth())/2,0.8f*h-settingsLabel.getHeight());
		// Both sliders share a left margin of 10% of the width and sit at 50% and 35% of the
		// height.
		musicSlider.setPosition(w*0.1f, 0.5f*h);
		soundSlider.setPosition(w*0.1f, 0.35f*h);
		soundDisable.setSize(soundDisable.getWidth()*scaleX, soundDisable.getHeight()*scaleY);
		soundDisable.setPosition(w*0.1f, 0.2f*h);
		// The back arrow goes in the bottom-left corner, offset 40 by 20 scaled pixels.
		back.setSize(back.getPrefWidth()*scaleX,back.getPrefHeight()*scaleY);
		back.setPosition(40*scaleX, 20*scaleY);
	}

}
