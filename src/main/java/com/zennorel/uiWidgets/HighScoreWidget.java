/*
 * Displays the game score as "Score: " plus a number over a 140 by 140 background image. setScore
 * only stores the number. The label text is rebuilt from it on each act call, so a new score
 * appears on the next frame.
 */
package com.zennorel.uiWidgets;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

/**
 * High score widget containing a label (score: currentScore)
 * and a image
 *
 * It is used to show the game score
 */
public class HighScoreWidget extends WidgetGroup{

	private int score;
	private Image bg;
	private Label label;
	
	private static final String labelTxt="Score: ";
	
	public HighScoreWidget(TextureRegion txt){
		super();
		
		this.bg=new Image(txt);
		bg.setSize(140, 140);
		bg.setPosition(0, 0);
		
		this.addActor(bg);
		
		Label.LabelStyle l=new Label.LabelStyle();
		l.font = new BitmapFont(Gdx.files.getFileHandle("data/common/smallFont.fnt", Files.FileType.Internal), false);
		
		// Starts empty, and is filled with text on the first act call.
		this.label=new Label("",l);
		
		this.label.setPosition(10, 90);
		this.addActor(label);
		
		// The score starts at 0 until setScore is called.
		score=0;
	}
	
	@Override
	public void act(float delta)
	{
		super.act(delta);
		label.setText(labelTxt+score);
		label.invalidate();
	}
	
	public void setScore(int value)
	{
		score=value;
	}
}
