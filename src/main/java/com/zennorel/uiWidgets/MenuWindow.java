/*
 * Builds the game's popup menus as one scene2d group: a backdrop, a window image, and labels and
 * icon images that are created once and reused on every display. The constructor reads textures
 * from two atlases and makes one font, scaled from a 480x800 base, that every label shares. Each
 * displayPopUpMenu call empties the group and adds the backdrop and window. It then adds the
 * actors for the chosen MenuType, placed relative to the window's start at the top edge, and gives
 * them 0.5s moveTo actions so they slide down with the window.
 */
package com.zennorel.uiWidgets;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.zennorel.gameLogic.AdventureGame;

/**
 * Extends WidgetGroup, whose own layout does not place children, so every child keeps the x and y
 * set in displayPopUpMenu.
 */
public class MenuWindow extends WidgetGroup {
	
		/**
		 * Both atlas files must already be loaded in assetManager, since get throws for an asset
		 * that is not loaded. Each Label takes its size from its text here, and displayPopUpMenu
		 * reads that size through getWidth to centre it.
		 */
		public MenuWindow(AssetManager assetManager) {
			TextureAtlas atlas = assetManager.get("data/common/commonAssets.pack", TextureAtlas.class);
			TextureAtlas iconsAtlas = assetManager.get("data/common/iconAssets.pack", TextureAtlas.class);
			menuBg = new Image(atlas.findRegion("bg"));
			menuWindowBg = new Image(atlas.findRegion("menu_bubble"));
			
			// For example, a 720x1280 screen gives scaleX 1.5 and scaleY 1.6, and 480x800 gives 1 for
			// both.
			float scaleX = Gdx.graphics.getWidth() / 480f;
			float scaleY = Gdx.graphics.getHeight() / 800f; //the scaling constants convert the size values to the device's screen size
			
			Label.LabelStyle style = new Label.LabelStyle();		
			// Loaded from internal files with flip false, so glyphs are drawn for a y axis
			// pointing up, as the stage uses.
			style.font = new BitmapFont(Gdx.files.getFileHandle("data/common/mainFont.fnt", Files.FileType.Internal), false);
			// The font's scale is fixed here from the screen size at construction;
			// displayPopUpMenu recomputes scaleX and scaleY on each call but does not rescale the
			// font.
			style.font.getData().setScale(scaleX, scaleY);
			
			resumeLabel = new Label("Resume", style);
			settingsLabel = new Label("Settings", style);
			restartLevelLabel = new Label("Restart", style);
			levelSelectLabel = new Label("Level Select", style);
			// Its text is set to the current score only when GAME_OVER_SUCCESS is shown.
			score = new Label("Score: ", style);
			// Placeholder text; each confirm and end menu overwrites it before adding the label.
			mainLabel = new Label("Default text", style);
						
			// An Image keeps one position and size, so each confirm menu has its own pair: R for
			// RESTART, L for QUIT_LEVEL and Q for QUIT_GAME.
			confirmR = new Image(iconsAtlas.findRegion("confirm"));
			cancelR = new Image(iconsAtlas.findRegion("cancel"));
			confirmL = new Image(iconsAtlas.findRegion("confirm"));
			cancelL = new Image(iconsAtlas.findRegion("cancel"));
			confirmQ = new Image(iconsAtlas.findRegion("confirm"));
			cancelQ = new Image(iconsAtlas.findRegion("cancel"));
			// mainMenu and restartIco appear in both end menus at swapped x offsets; next appears
			// only in GAME_OVER_SUCCESS.
			mainMenu = new Image(iconsAtlas.findRegion("main"));
			restartIco = new Image(iconsAtlas.findRegion("restart"));
			next = new Image(iconsAtlas.findRegion("next"));
			
			// Taken from the common atlas rather than the icon atlas, and shown only in
			// GAME_OVER_FAIL.
			failBubble = new Image(atlas.findRegion("failBubble"));
			
			// Three instances of one region, so that up to three stars can sit side by side.
			star1 = new Image(iconsAtlas.findRegion("star"));
			star2 = new Image(iconsAtlas.findRegion("star"));
			star3 = new Image(iconsAtlas.findRegion("star"));
			
		}	
		/**
		 * w and h set the size of the full backdrop. The window starts at 800*scaleY, which is the
		 * top edge of the screen height, and slides down over 0.5s. Its contents slide by the same
		 * distance so they keep their place inside it.
		 */
		public void displayPopUpMenu(int w, int h, MenuType mType){
			// Recomputed on each call, so positions and sizes follow the screen size at display
			// time.
			float scaleX = Gdx.graphics.getWidth() / 480f;
			float scaleY = Gdx.graphics.getHeight() / 800f; //the scaling constants convert the size values to the device's screen size
			// addActor leaves an actor that is already a child where it is, so the children are
			// cleared first and the window's contents are added again above the window. They are
			// cleared without unfocus, which would cancel a press on a button of the end menus,
			// laid out again each frame.
			clearChildren(false);
			
			// The backdrop covers the whole w by h area from the group's origin.
			menuBg.setSize(w, h);
			menuBg.setPosition(0, 0);
			menuBg.setZIndex(12);
			
			// For example, on 720x1280 the window is 525 by 560.
			menuWindowBg.setSize(350*scaleX, 350*scaleY);
			// Centred horizontally: with w 720 the x is (720-525)/2 = 97.5. Every item's start and
			// target y below is computed from this y, so it must be set before the switch.
			menuWindowBg.setPosition((w-menuWindowBg.getWidth())/2, 800*scaleY);
			menuWindowBg.setZIndex(13);
			// Children draw in the order they are added, so the backdrop is under the window, and
			// each menu's items, added later, draw over it.
			addActor(menuBg);
			addActor(menuWindowBg);
			// A MenuType with no case here leaves only the backdrop and the window, and the window
			// gets no action, so it stays at its start position.
			switch(mType)
			{
			
			case IN_GAME_ADV:
				// Slots are an eighth of the window height apart, from top to bottom: level
				// select, settings, restart, resume. At 480x800 the window is 350 high, so level
				// select starts at 800+131.25+40 = 971.25.
				levelSelectLabel.setPosition((w-levelSelectLabel.getWidth())/2, menuWindowBg.getY() + 3f*menuWindowBg.getHeight()/8f + 40f * scaleY);
				settingsLabel.setPosition((w-settingsLabel.getWidth())/2, menuWindowBg.getY() + 2f*menuWindowBg.getHeight()/8f + 40f * scaleY);
				restartLevelLabel.setPosition((w-restartLevelLabel.getWidth())/2, menuWindowBg.getY() + 1f*menuWindowBg.getHeight()/8f + 40f * scaleY);
				resumeLabel.setPosition((w-resumeLabel.getWidth())/2,  menuWindowBg.getY() + 40f * scaleY);
				addActor(settingsLabel);
				addActor(resumeLabel);
				addActor(restartLevelLabel);
				addActor(levelSelectLabel);
				// menuWindowBg.getY() still reads the start position here, because moveTo only
				// takes effect as the actions run. The 200*scaleY drop matches the window's move
				// from 800 to 600*scaleY.
				levelSelectLabel.addAction(Actions.moveTo((w-levelSelectLabel.getWidth())/2, menuWindowBg.getY() + 3f*menuWindowBg.getHeight()/8f  + 20 - 200f*scaleY, 0.5f));
				settingsLabel.addAction(Actions.moveTo((w-settingsLabel.getWidth())/2, menuWindowBg.getY() + 2f*menuWindowBg.getHeight()/8f + 20 - 200f*scaleY, 0.5f));
				restartLevelLabel.addAction(Actions.moveTo((w-restartLevelLabel.getWidth())/2, menuWindowBg.getY() + 1f*menuWindowBg.getHeight()/8f + 20 - 200f * scaleY, 0.5f));
				resumeLabel.addAction(Actions.moveTo((w-resumeLabel.getWidth())/2, menuWindowBg.getY() + 20 - 200f*scaleY, 0.5f));
				// The window's bottom ends at 600*scaleY. At 480x800, level select ends at
				// 800+131.25+20-200 = 751.25, which is 20 above its slot in the window resting at
				// 600.
				menuWindowBg.addAction(Actions.moveTo((w-menuWindowBg.getWidth())/2, 600*scaleY, 0.5f));
				break;
			// Same layout and animation as IN_GAME_ADV, line for line, so a change to one menu has
			// to be copied to the other.
			case IN_GAME_TA:
				levelSelectLabel.setPosition((w-levelSelectLabel.getWidth())/2, menuWindowBg.getY() + 3f*menuWindowBg.getHeight()/8f + 40f * scaleY);
				settingsLabel.setPosition((w-settingsLabel.getWidth())/2, menuWindowBg.getY() + 2f*menuWindowBg.getHeight()/8f + 40f * scaleY);
				restartLevelLabel.setPosition((w-restartLevelLabel.getWidth())/2, menuWindowBg.getY() + 1f*menuWindowBg.getHeight()/8f + 40f * scaleY);
				resumeLabel.setPosition((w-resumeLabel.getWidth())/2,  menuWindowBg.getY() + 40f * scaleY);
				addActor(settingsLabel);
				addActor(resumeLabel);
				addActor(restartLevelLabel);
				addActor(levelSelectLabel);
				levelSelectLabel.addAction(Actions.moveTo((w-levelSelectLabel.getWidth())/2, menuWindowBg.getY() + 3f*menuWindowBg.getHeight()/8f  + 20 - 200f*scaleY, 0.5f));
				settingsLabel.addAction(Actions.moveTo((w-settingsLabel.getWidth())/2, menuWindowBg.getY() + 2f*menuWindowBg.getHeight()/8f + 20 - 200f*scaleY, 0.5f));
				restartLevelLabel.addAction(Actions.moveTo((w-restartLevelLabel.getWidth())/2, menuWindowBg.getY() + 1f*menuWindowBg.getHeight()/8f + 20 - 200f * scaleY, 0.5f));
				resumeLabel.addAction(Actions.moveTo((w-resumeLabel.getWidth())/2, menuWindowBg.getY() + 20 - 200f*scaleY, 0.5f));
				menuWindowBg.addAction(Actions.moveTo((w-menuWindowBg.getWidth())/2, 600*scaleY, 0.5f));
				break;
			// The confirm menus drop by 500*scaleY, matching the window's move from 800 to
			// 300*scaleY.
			case QUIT_LEVEL:
				mainLabel.setText("Are you sure?");
				mainLabel.invalidate();
				// The prompt sits half the window height above the window's bottom. At 480x800 it
				// starts at 800+175+40 = 1015 and ends at 1015-500 = 515, which is 215 above the
				// window's final bottom at 300.
				mainLabel.setPosition((w-mainLabel.getWidth())/2, menuWindowBg.getY() + 3f*menuWindowBg.getHeight()/6f + 40f*scaleY);
				// Icons take the atlas region's own size times the screen scale; a region 64 wide,
				// for example, becomes 96 wide on a 720-wide screen.
				confirmL.setSize(confirmL.getPrefWidth()*scaleX, confirmL.getPrefHeight()*scaleY);
				// Confirm sits 70*scaleX right of centre and cancel 70*scaleX left, in all three
				// confirm menus.
				confirmL.setPosition((w-confirmL.getWidth())/2 + 70*scaleX, menuWindowBg.getY() + menuWindowBg.getHeight() + 40f*scaleY);
				cancelL.setSize(cancelL.getPrefWidth()*scaleX, cancelL.getPrefHeight()*scaleY);
				cancelL.setPosition((w-cancelL.getWidth())/2 - 70*scaleX, menuWindowBg.getY() + menuWindowBg.getHeight() + 40f*scaleY);
				addActor(mainLabel);
				addActor(confirmL);
				addActor(cancelL);
				mainLabel.addAction(Actions.moveTo((w-mainLabel.getWidth())/2, menuWindowBg.getY() + 3f*menuWindowBg.getHeight()/6f + 40f*scaleY - 500*scaleY, 0.5f));
				// The icons start 40*scaleY above the window's top edge and end 40*scaleY above
				// its final bottom. At 480x800 they go from 800+350+40 = 1190 to 800+40-500 = 340.
				confirmL.addAction(Actions.moveTo((w-confirmL.getWidth())/2 + 70*scaleX, menuWindowBg.getY() + 40f*scaleY - 500*scaleY, 0.5f));
				cancelL.addAction(Actions.moveTo((w-cancelL.getWidth())/2 - 70*scaleX, menuWindowBg.getY() + 40f*scaleY - 500*scaleY, 0.5f));			
				// The window's bottom ends at 300*scaleY, with its top at 650*scaleY.
				menuWindowBg.addAction(Actions.moveTo((w-menuWindowBg.getWidth())/2, 300*scaleY, 0.5f));
				break;
			// Same as QUIT_LEVEL, except that the prompt sits a third of the window height up
			// instead of half, and the Q pair of icons is used.
			case QUIT_GAME:
				mainLabel.setText("Are you sure?");
				mainLabel.invalidate();
				mainLabel.setPosition((w-mainLabel.getWidth())/2, menuWindowBg.getY() + 2f*menuWindowBg.getHeight()/6f + 40f*scaleY);
				confirmQ.setSize(confirmQ.getPrefWidth()*scaleX, confirmQ.getPrefHeight()*scaleY);
				confirmQ.setPosition((w-confirmQ.getWidth())/2 + 70*scaleX, menuWindowBg.getY() + menuWindowBg.getHeight() + 40f*scaleY);
				cancelQ.setSize(cancelQ.getPrefWidth()*scaleX, cancelQ.getPrefHeight()*scaleY);
				cancelQ.setPosition((w-cancelQ.getWidth())/2 - 70*scaleX, menuWindowBg.getY() + menuWindowBg.getHeight() + 40f*scaleY);
				addActor(mainLabel);
				addActor(confirmQ);
				addActor(cancelQ);
				mainLabel.addAction(Actions.moveTo((w-mainLabel.getWidth())/2, menuWindowBg.getY() + 2f*menuWindowBg.getHeight()/6f + 40f*scaleY - 500*scaleY, 0.5f));
				confirmQ.addAction(Actions.moveTo((w-confirmQ.getWidth())/2 + 70*scaleX, menuWindowBg.getY() + 40f*scaleY - 500*scaleY, 0.5f));
				cancelQ.addAction(Actions.moveTo((w-cancelQ.getWidth())/2 - 70*scaleX, menuWindowBg.getY() + 40f*scaleY - 500*scaleY, 0.5f));			
				menuWindowBg.addAction(Actions.moveTo((w-menuWindowBg.getWidth())/2, 300*scaleY, 0.5f));
				break;
			// Same as QUIT_LEVEL, with the R pair of icons.
			case RESTART:
				mainLabel.setText("Are you sure?");
				mainLabel.invalidate();
				mainLabel.setPosition((w-mainLabel.getWidth())/2, menuWindowBg.getY() + 3f*menuWindowBg.getHeight()/6f + 40f*scaleY);
				confirmR.setSize(confirmR.getPrefWidth()*scaleX, confirmR.getPrefHeight()*scaleY);
				confirmR.setPosition((w-confirmR.getWidth())/2 + 70*scaleX, menuWindowBg.getY() + menuWindowBg.getHeight() + 40f*scaleY);
				cancelR.setSize(cancelR.getPrefWidth()*scaleX, cancelR.getPrefHeight()*scaleY);
				cancelR.setPosition((w-cancelR.getWidth())/2 - 70*scaleX, menuWindowBg.getY() + menuWindowBg.getHeight() + 40f*scaleY);
				addActor(mainLabel);
				addActor(confirmR);
				addActor(cancelR);
				mainLabel.addAction(Actions.moveTo((w-mainLabel.getWidth())/2, menuWindowBg.getY() + 3f*menuWindowBg.getHeight()/6f + 40f*scaleY - 500*scaleY, 0.5f));
				confirmR.addAction(Actions.moveTo((w-confirmR.getWidth())/2 + 70*scaleX, menuWindowBg.getY() + 40f*scaleY - 500*scaleY, 0.5f));
				cancelR.addAction(Actions.moveTo((w-cancelR.getWidth())/2 - 70*scaleX, menuWindowBg.getY() + 40f*scaleY - 500*scaleY, 0.5f));			
				menuWindowBg.addAction(Actions.moveTo((w-menuWindowBg.getWidth())/2, 300*scaleY, 0.5f));
				break;
			// Three 48x48 buttons are placed 70*scaleX apart: main menu on the left, restart in
			// the middle, next on the right. Stars and score sit above them.
			case GAME_OVER_SUCCESS:
				mainLabel.setText("Level Success!");
				mainLabel.invalidate();
				mainLabel.setPosition((w-mainLabel.getWidth())/2, menuWindowBg.getY() + 3f*menuWindowBg.getHeight()/6f + 40f*scaleY);
				mainMenu.setSize(48*scaleX, 48*scaleY);
				mainMenu.setPosition((w-mainMenu.getWidth())/2 - 70*scaleX, menuWindowBg.getY() + menuWindowBg.getHeight() + 40f*scaleY);
				restartIco.setSize(48*scaleX, 48*scaleY);
				restartIco.setPosition((w-restartIco.getWidth())/2, menuWindowBg.getY() + menuWindowBg.getHeight() + 40f*scaleY);
				next.setSize(48*scaleX, 48*scaleY);
				next.setPosition((w-next.getWidth())/2 + 70*scaleX, menuWindowBg.getY() + menuWindowBg.getHeight() + 40f*scaleY);
				star1.setSize(48*scaleX, 48*scaleY);
				// The stars are centred on next's width, which equals theirs because both are
				// 48*scaleX.
				star1.setPosition((w-next.getWidth())/2 - 40*scaleX, menuWindowBg.getY() + menuWindowBg.getHeight() + 100f*scaleY);
				star2.setSize(48*scaleX, 48*scaleY);
				star2.setPosition((w-next.getWidth())/2, menuWindowBg.getY() + menuWindowBg.getHeight() + 100f*scaleY);
				star3.setSize(48*scaleX, 48*scaleY);
				star3.setPosition((w-next.getWidth())/2 + 40*scaleX, menuWindowBg.getY() + menuWindowBg.getHeight() + 100f*scaleY);
				// Read from AdventureGame each time the menu opens, so the text shows the score at
				// that moment.
				score.setText("Score: " + AdventureGame.getScore());
				// The score starts 140*scaleY above the window's top, over the stars at
				// 100*scaleY, and ends 170*scaleY above the window's final bottom.
				score.setPosition((w-score.getWidth())/2, menuWindowBg.getY() + menuWindowBg.getHeight() + 140f*scaleY);
				addActor(mainLabel);
				addActor(mainMenu);
				addActor(restartIco);
				addActor(next);
				addActor(score);
				// The star count follows AdventureGame.bubblePassed: 8 or less gives none, 9 to 11
				// one, 12 or 13 two, 14 or more three. With 12, the first two checks pass and the
				// third fails, so star1 and star2 are shown.
				if(AdventureGame.bubblePassed>8){
					addActor(star1);
				}
				if(AdventureGame.bubblePassed>11){
					addActor(star2);
				}
				if(AdventureGame.bubblePassed>13){
					addActor(star3);
				}
				// All three stars below get actions even when they were not added, but only the
				// added stars are drawn.
				mainLabel.addAction(Actions.moveTo((w-mainLabel.getWidth())/2, menuWindowBg.getY() + 3f*menuWindowBg.getHeight()/6f + 40f*scaleY - 500*scaleY, 0.5f));
				mainMenu.addAction(Actions.moveTo((w-mainMenu.getWidth())/2 - 70*scaleX, menuWindowBg.getY() + 40f*scaleY - 500*scaleY, 0.5f));
				restartIco.addAction(Actions.moveTo((w-restartIco.getWidth())/2, menuWindowBg.getY() + 40f*scaleY - 500*scaleY, 0.5f));
				next.addAction(Actions.moveTo((w-next.getWidth())/2 + 70*scaleX, menuWindowBg.getY() + 40f*scaleY - 500*scaleY, 0.5f));			
				menuWindowBg.addAction(Actions.moveTo((w-menuWindowBg.getWidth())/2, 300*scaleY, 0.5f));			
				// Stars end 120*scaleY above the window's final bottom; at 480x800 that is
				// 800+120-500 = 420.
				star1.addAction(Actions.moveTo((w-next.getWidth())/2 - 40*scaleX, menuWindowBg.getY() + 120f*scaleY - 500*scaleY, 0.5f));
				star2.addAction(Actions.moveTo((w-next.getWidth())/2, menuWindowBg.getY() + 120f*scaleY - 500*scaleY, 0.5f));
				star3.addAction(Actions.moveTo((w-next.getWidth())/2 + 40*scaleX, menuWindowBg.getY() + 120f*scaleY - 500*scaleY, 0.5f));
				score.addAction(Actions.moveTo((w-score.getWidth())/2, menuWindowBg.getY() + 170f*scaleY - 500*scaleY, 0.5f));
				break;
			// Unlike GAME_OVER_SUCCESS, restart is on the left and main menu on the right, there
			// is no next button and there are no stars, and the fail image sits where the score
			// starts.
			case GAME_OVER_FAIL:
				mainLabel.setText("Level Failed!");
				mainLabel.setPosition((w-mainLabel.getWidth())/2, menuWindowBg.getY() + 3f*menuWindowBg.getHeight()/6f + 40f*scaleY);
				mainMenu.setSize(48*scaleX, 48*scaleY);
				mainMenu.setPosition((w-mainMenu.getWidth())/2 + 70*scaleX, menuWindowBg.getY() + menuWindowBg.getHeight() + 40f*scaleY);				
				restartIco.setSize(48*scaleX, 48*scaleY);
				restartIco.setPosition((w-restartIco.getWidth())/2 - 70*scaleX, menuWindowBg.getY() + menuWindowBg.getHeight() + 40f*scaleY);
				// The fail image is twice the button size, 96 by 96 at 480x800, and is centred on
				// the screen width.
				failBubble.setSize(96*scaleX, 96*scaleY);
				failBubble.setPosition((w-failBubble.getWidth())/2, menuWindowBg.getY() + menuWindowBg.getHeight() + 140f*scaleY);
				addActor(mainLabel);
				addActor(mainMenu);
				addActor(restartIco);
				addActor(failBubble);
				mainLabel.addAction(Actions.moveTo((w-mainLabel.getWidth())/2, menuWindowBg.getY() + 3f*menuWindowBg.getHeight()/6f + 40f*scaleY - 500*scaleY, 0.5f));
				mainMenu.addAction(Actions.moveTo((w-mainMenu.getWidth())/2 + 70*scaleX, menuWindowBg.getY() + 40f*scaleY - 500*scaleY, 0.5f));
				restartIco.addAction(Actions.moveTo((w-restartIco.getWidth())/2 - 70*scaleX, menuWindowBg.getY() + 40f*scaleY - 500*scaleY, 0.5f));
				// It ends 120*scaleY above the window's final bottom, the same height as the stars
				// in the success menu.
				failBubble.addAction(Actions.moveTo((w-failBubble.getWidth())/2, menuWindowBg.getY() + 120f*scaleY - 500*scaleY, 0.5f));
				menuWindowBg.addAction(Actions.moveTo((w-menuWindowBg.getWidth())/2, 300*scaleY, 0.5f));
				break;
			default: break;
			}
			
			
		}
		
		/**
		 * Full-screen backdrop, resized to the given w and h on each call.
		 */
		public Image menuBg;
		/**
		 * The window image whose y at the start of each call is the base for every item's start
		 * and target position.
		 */
		public Image menuWindowBg;
		
		/**
		 * The four in-game menu entries, which share one LabelStyle and so one scaled font.
		 */
		public Label resumeLabel;
		public Label settingsLabel;
		public Label restartLevelLabel;
		public Label levelSelectLabel;
		/**
		 * Shows "Score: " followed by the score in GAME_OVER_SUCCESS.
		 */
		public Label score;
		/**
		 * Heading text of the confirm and end menus.
		 */
		public Label mainLabel;
		
		/**
		 * Each pair is resized from its atlas region and repositioned on every display, so no
		 * earlier size or place carries into a later call.
		 */
		public Image confirmR;
		public Image cancelR;
		public Image confirmL;
		public Image cancelL;
		public Image confirmQ;
		public Image cancelQ;
		
		/**
		 * End-menu buttons, resized to 48 by 48 scaled units whenever an end menu is shown.
		 */
		public Image mainMenu;
		public Image restartIco;
		public Image next;
		
		public Image failBubble;
		
		/**
		 * At most three are added per display, chosen by AdventureGame.bubblePassed.
		 */
		public Image star1,star2,star3;
}
