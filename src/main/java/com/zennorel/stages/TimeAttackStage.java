/*
 * Builds the time attack game screen as a scene2d stage. It makes this stage the input processor,
 * picks a background region for the chosen world, and places the stick, stick button, score and
 * clock widgets and a settings icon. resizeContent lays these out and stores the size that the
 * overlay methods depend on, so it must run before either overlay is shown. The pause menu and the
 * end-of-game window share a full-screen backing and a bubble window. Each show method adds its
 * actors and slides them down over half a second, and the matching hide method removes them while
 * keeping the actors for reuse.
 */
package com.zennorel.stages;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.zennorel.uiWidgets.ClockWidget;
import com.zennorel.uiWidgets.HighScoreWidget;

// the Time attack stage initialises all scene2d widgets related to the game screen

public class TimeAttackStage extends Stage {

	/**
	 * Set by resizeContent; both overlays size and centre themselves with these values, which are
	 * 0 before that call.
	 */
	private float width, height;
	public Image stick;
	public Button stickB;
	public HighScoreWidget score;
	public ClockWidget clock;
	public Image menuInGame;
	public Image menuBg;
	public Image menuWindowBg;
	public Label resumeLabel;
	public Label restartLabel;
	public Label settingsLabel;
	public Label selectBackground;
	public Label newGame;
	public Label yourScore;
	private TextureRegion bgTxt;

	public TimeAttackStage(AssetManager assetManager, int worldSelected){

		Gdx.input.setInputProcessor(this);
		
		TextureAtlas commonAtlas = assetManager.get("data/common/commonAssets.pack", TextureAtlas.class);

		// Worlds 1 to 4 each map to a background region; any other value leaves bgTxt null, and
		// getBG then returns null.
		switch (worldSelected) {
		case 1:
			bgTxt = new TextureRegion(commonAtlas.findRegion("beach_bg"));
			break;
		case 2:
			bgTxt = new TextureRegion(commonAtlas.findRegion("toybox_bg"));
			break;
		case 3:
			bgTxt = new TextureRegion(commonAtlas.findRegion("bg_underwater"));
			break;
		case 4:
			bgTxt = new TextureRegion(commonAtlas.findRegion("kites_bg"));
			break;	
		}
		

		stick = new Image(commonAtlas.findRegion("stick"));
		// The same region is used for the up, down and checked states, so the button looks the
		// same when pressed; each createSprite call makes a separate Sprite.
		stickB = new Button(new SpriteDrawable(commonAtlas.createSprite("stick_button")),new SpriteDrawable(commonAtlas.createSprite("stick_button")),new SpriteDrawable(commonAtlas.createSprite("stick_button")));
		score = new HighScoreWidget(commonAtlas.findRegion("menu_bubbleLeft"));
		clock = new ClockWidget(commonAtlas.findRegion("menu_bubbleRight"));
		
		menuInGame = new Image(commonAtlas.findRegion("settings"));
		menuBg = new Image(commonAtlas.findRegion("bg"));
		menuWindowBg = new Image(commonAtlas.findRegion("menu_bubble"));
		
		// There are two fonts: the small one for menu entries and the larger menu font for the
		// score line.
		LabelStyle lstyle = new LabelStyle();
		lstyle.font = new BitmapFont(Gdx.files.getFileHandle("data/common/smallFont.fnt", FileType.Internal), false);
		LabelStyle lstyle2 = new LabelStyle();
		lstyle2.font = new BitmapFont(Gdx.files.getFileHandle("data/common/menu.fnt", FileType.Internal), false);
		
		float scaleX = Gdx.graphics.getWidth()/480.0f; //default width 
		float scaleY = Gdx.graphics.getHeight()/800.0f; //default height

		lstyle.font.getData().setScale(scaleX, scaleY);
		lstyle2.font.getData().setScale(scaleX, scaleY);
		resumeLabel = new Label("Resume",lstyle);
		restartLabel = new Label("Restart",lstyle);
		settingsLabel = new Label("Settings",lstyle);
		selectBackground = new Label("Select Background",lstyle);
		newGame = new Label("New Game",lstyle);
		// The text is replaced in showEndGameWindow before this label is first added to the stage.
		yourScore = new Label("Score: 100",lstyle2);

		// Only the gameplay widgets start on the stage; the menu actors are added by the show
		// methods.
		this.addActor(stick);
		this.addActor(stickB);
		this.addActor(score);
		this.addActor(clock);
		this.addActor(menuInGame);
	}

	public void resizeContent(int w, int h) {
		width = w;
		height = h;

		float scaleX = Gdx.graphics.getWidth()/480.0f; //default width 
		float scaleY = Gdx.graphics.getHeight()/800.0f; //default height 
		
		stick.setSize(stick.getPrefWidth()*scaleX,stick.getPrefHeight()*scaleY);
		// Centred: for width 480 and a stick 100 wide, x=(480-100)/2=190.
		stick.setPosition((width-stick.getWidth())/2,30*scaleY);
		// The score and clock sit 140 unscaled pixels below the top, at the left and right edges.
		score.setPosition(0*scaleX, height - 140);
		clock.setPosition(w - 140, height - 140);
		stickB.setSize(stickB.getPrefWidth()*scaleX, stickB.getPrefHeight()*scaleY);
		// The button is pushed 13 scaled pixels past the right and bottom edges, so part of it
		// lies off screen.
		stickB.setPosition(w - stickB.getWidth()+ 13*scaleX, (-13f*scaleY));

		// The settings icon uses a fixed 63x64 base size rather than its region's size.
		menuInGame.setSize(63*scaleX, 64*scaleY);
		menuInGame.setPosition(15*scaleX,15*scaleY);
	}

	public void displayInGameMenu() {	
		menuBg.setSize(width, height);
		menuBg.setPosition(0, 0);
		menuBg.setZIndex(12);

		float scaleX = Gdx.graphics.getWidth()/480.0f; //default width 
		float scaleY = Gdx.graphics.getHeight()/800.0f; //default height 
		
		menuWindowBg.setSize(350*scaleX,350*scaleY);
		// The window starts with its bottom edge at the top of the design height (y=800 when
		// scaleY is 1), which is above the visible area on an 800-high screen.
		menuWindowBg.setPosition((width-menuWindowBg.getWidth())/2, 800*scaleY);		
		menuWindowBg.setZIndex(13);
		
		// Entries are placed at eighths of the window height plus 40 pixels: with a 350-high
		// window starting at 800, Select Background starts at 800+131.25+40=971.25.
		selectBackground.setPosition((width-selectBackground.getWidth())/2,menuWindowBg.getY()+menuWindowBg.getHeight()*3/8 + 40);
		settingsLabel.setPosition((width-settingsLabel.getWidth())/2,menuWindowBg.getY()+menuWindowBg.getHeight()*2/8 + 40);
		restartLabel.setPosition((width-restartLabel.getWidth())/2,menuWindowBg.getY()+menuWindowBg.getHeight()*1/8 + 40);
		resumeLabel.setPosition((width-resumeLabel.getWidth())/2,menuWindowBg.getY() + 40);
		
		// Adding these after the gameplay widgets puts the overlay on top of them, with the
		// full-screen backing first.
		this.addActor(menuBg);
		this.addActor(menuWindowBg);
		this.addActor(resumeLabel);
		this.addActor(restartLabel);
		this.addActor(settingsLabel);
		this.addActor(selectBackground);

		// Slides the window 200 scaled pixels down over 0.5 seconds.
		menuWindowBg.addAction(Actions.moveTo((width-menuWindowBg.getWidth())/2,  800*scaleY - 200*scaleY, 0.5f));
		// menuWindowBg.getY() still reads the start height here, because actions only run when the
		// stage acts, so each target is the label's start row minus 200*scaleY minus 20. With
		// scaleY 1, Select Background ends at 800+131.25-200+20=751.25, so it moves 220 while the
		// window moves 200.
		selectBackground.addAction(Actions.moveTo((width-selectBackground.getWidth())/2,  menuWindowBg.getY()+menuWindowBg.getHeight()*3/8- 200*scaleY + 20, 0.5f));
		settingsLabel.addAction(Actions.moveTo((width-settingsLabel.getWidth())/2,  menuWindowBg.getY()+menuWindowBg.getHeight()*2/8- 200*scaleY + 20, 0.5f));
		restartLabel.addAction(Actions.moveTo((width-restartLabel.getWidth())/2,  menuWindowBg.getY()+menuWindowBg.getHeight()*1/8- 200*scaleY + 20, 0.5f));
		resumeLabel.addAction(Actions.moveTo((width-resumeLabel.getWidth())/2,  menuWindowBg.getY() - 200*scaleY + 20, 0.5f));
		
	}

	public void hideInGameMenu(){
		// Removal keeps the actors in their fields, so displayInGameMenu can add them again.
		menuBg.remove();
		menuWindowBg.remove();
		settingsLabel.remove();
		resumeLabel.remove();
		restartLabel.remove();
		selectBackground.remove();
	}

	public void showEndGameWindow(int score) {	
		// Taken off first, so re-adding them below puts the score and New Game above the window;
		// without unfocus, which would cancel a press on New Game that spans these frames.
		getRoot().removeActor(menuBg, false);
		getRoot().removeActor(menuWindowBg, false);
		getRoot().removeActor(yourScore, false);
		getRoot().removeActor(newGame, false);
		
		float scaleX = Gdx.graphics.getWidth()/480.0f; //default width 
		float scaleY = Gdx.graphics.getHeight()/800.0f; //default height 
		
		menuBg.setSize(width, height);
		menuBg.setPosition(0, 0);
		menuBg.setZIndex(12);
		
		menuWindowBg.setSize(350*scaleX,350*scaleY);
		menuWindowBg.setPosition((width-menuWindowBg.getWidth())/2, 800*scaleY);		
		menuWindowBg.setZIndex(13);
		
		// A score of 250 gives the text "Score: 250".
		yourScore.setText("Score: "+score);
		// The score row sits at two eighths of the window height plus 40, and New Game sits at the
		// window's bottom edge plus 40.
		yourScore.setPosition((width-yourScore.getWidth())/2,menuWindowBg.getY()+menuWindowBg.getHeight()*2/8 + 40);
		newGame.setPosition((width-newGame.getWidth())/2,menuWindowBg.getY() + 40);
		
		this.addActor(menuBg);
		this.addActor(menuWindowBg);
		this.addActor(yourScore);
		this.addActor(newGame);

		menuWindowBg.addAction(Actions.moveTo((width-menuWindowBg.getWidth())/2,  800*scaleY - 200*scaleY, 0.5f));
		// This is the same slide as the pause menu, except the final lift is 20 scaled pixels
		// instead of a flat 20.
		yourScore.addAction(Actions.moveTo((width-yourScore.getWidth())/2,  menuWindowBg.getY()+menuWindowBg.getHeight()*2/8- 200*scaleY + 20*scaleY, 0.5f));
		newGame.addAction(Actions.moveTo((width-newGame.getWidth())/2,  menuWindowBg.getY() - 200*scaleY + 20*scaleY, 0.5f));
		
	}

	public void hideEndGameWindow() {
		// Removes only the end-game actors; the gameplay widgets stay on the stage.
		menuBg.remove();
		menuWindowBg.remove();
		yourScore.remove();
		newGame.remove();
	}
	
	public TextureRegion getBG(){
		// Returns the region chosen from worldSelected in the constructor, or null if that world
		// had no match.
		return bgTxt;
	}

}
