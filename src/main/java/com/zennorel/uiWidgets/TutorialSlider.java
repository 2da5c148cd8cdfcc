/*
 * A scene2d group that shows a six-page tutorial as images stacked in one place, with next and
 * restart buttons and a page counter such as 3/6. The constructor scales every actor against a
 * 480x800 layout. After that, nextsSlide and restart only reorder the children so the current
 * slide is drawn on top, and they rewrite the counter.
 */
package com.zennorel.uiWidgets;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class TutorialSlider  extends WidgetGroup {

	
	public Image next, restart;
	
	public Image[] tutorial;
	public Label currentLabel;
	
	/**
	 * Index of the front slide, kept in 0..5 by the modulo in nextsSlide, so the array needs at
	 * least six images.
	 */
	private int current;
	
	public TutorialSlider(Image n, Image r, Image[] t) {
		float widthScale, heightScale;
		
		// scale factors relative to the 480x800 reference layout
		widthScale = Gdx.graphics.getWidth()/480f;
		heightScale = Gdx.graphics.getHeight()/800f;
		
		next = n;
		restart = r;
		
		tutorial = t;
		
		Label.LabelStyle labelStyle = new Label.LabelStyle();
		labelStyle.font = new BitmapFont(Gdx.files.getFileHandle("data/common/smallFont.fnt", Files.FileType.Internal), false);
		
		next.setSize(next.getWidth()*widthScale, next.getHeight()*heightScale);
		next.setPosition(370*widthScale, 10*heightScale);
		restart.setSize(restart.getWidth()*widthScale, restart.getHeight()*heightScale);
		restart.setPosition(50*widthScale, 10*heightScale);
		
		
		for (Image i : tutorial) {
			i.setSize(i.getWidth()*widthScale, i.getHeight()*heightScale);
			i.setPosition(0, 70*heightScale);
			addActor(i);
		}
		
		currentLabel = new Label((current+1)+"/6", labelStyle);
		// Centered over the first slide's scaled width.
		currentLabel.setPosition((tutorial[0].getWidth()-currentLabel.getWidth())/2, 15*heightScale);
		
		
		addActor(next);
		addActor(restart);
		addActor(currentLabel);
		
		tutorial[0].setZIndex(10);
		
		current = 0;
	}
	
	public void nextsSlide() {
		float heightScale;
		
		heightScale = Gdx.graphics.getHeight()/800f;

		
		current++;
		// Wraps after the last slide: from 5 it becomes 6, then 0.
		current %= 6;
		// bring the new slide to the front and push the previous one back
		tutorial[current].setZIndex(10);
		// (current + 5) % 6 gives the previous index without going negative; for current 0 it is
		// 5.
		tutorial[(current + 5)%6].setZIndex(0);
		
		currentLabel.setText((current+1)+"/6");
		currentLabel.setPosition((tutorial[0].getWidth()-currentLabel.getWidth())/2, 15*heightScale);
		currentLabel.invalidate();
	}
	
	
	
	public void restart() {
		
		float heightScale;
		
		
		heightScale = Gdx.graphics.getHeight()/800f;
		current = 0;
		// Resetting every slide clears the order left by nextsSlide before the first slide is
		// raised.
		for (Image i : tutorial) {
			i.setZIndex(1);
		}
		tutorial[current].setZIndex(10);
		
		
		currentLabel.setPosition((tutorial[0].getWidth()-currentLabel.getWidth())/2, 15*heightScale);
		
		currentLabel.setText((current+1)+"/6");
		currentLabel.invalidate();
	}
	
}
