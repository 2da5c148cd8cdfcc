/*
 * Shows a countdown clock as a 140 by 140 background image with a cyan label over it. The game
 * passes elapsed seconds to setTime, which stores the remaining seconds, and each act call
 * rewrites the label from that stored value.
 */
package com.zennorel.uiWidgets;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

/**
 * A clock.
 *
 * Shows the time left out of 60 seconds
 */
public class ClockWidget extends WidgetGroup{

	private int time;
	private Image bg;
	private Label label;
	
	private static final String labelTxt=" s";
	
	public ClockWidget(TextureRegion txt){
		super();
		this.bg=new Image(txt);
		bg.setSize(140, 140);
		bg.setPosition(0, 0);
		
		this.addActor(bg);
		
		label=new Label("",new Label.LabelStyle(new BitmapFont(Gdx.files.getFileHandle("data/common/smallFont.fnt", Files.FileType.Internal), false),Color.CYAN));
		label.setPosition(75, 77);
		this.addActor(label);
		
		// Starts full, so the label reads "60 s" from the first act call.
		time=60;
		
	}
	
	@Override
	public void act(float delta)
	{
		super.act(delta);
		label.setText(time+labelTxt);
		label.invalidate();
	}
	
	public void setTime(int time)
	{
		// For example, setTime(15) makes the label show "45 s" after the next act.
		this.time=60-time;
	}
}
