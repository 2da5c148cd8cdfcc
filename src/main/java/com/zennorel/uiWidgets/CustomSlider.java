package com.zennorel.uiWidgets;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

/**
 * A widget that includes a slider,a label for it
 * and a second label for it's value ex: 87%
 */
public class CustomSlider extends WidgetGroup {
	private Slider slider;
	private short value;
	private Label caption,valueL;

	private static final String labelTxt="%";

	public CustomSlider(String nam_,Slider.SliderStyle s,short val_,float scaleX,float scaleY)
	{
		super();

		Label.LabelStyle l=new Label.LabelStyle();
		l.font = new BitmapFont(Gdx.files.getFileHandle("data/common/smallFont.fnt", Files.FileType.Internal), false);
		// scaleX and scaleY scale the font and every position and size below, so the widget can be
		// resized as a whole.
		l.font.getData().setScale(scaleX, scaleY);

		//Caption
		caption=new Label(nam_,l);
		value=val_;

		//Value
		valueL=new Label(value+labelTxt,l);

		//Slider
		slider=new Slider(0, 1,0.01f, false,s);
		slider.setValue((float)value/100);

		//Position
		caption.setPosition(5*scaleX, 100*scaleY);

		slider.setPosition(0*scaleX, 30*scaleY);
		slider.setWidth(270*scaleX);
		slider.setHeight(slider.getHeight()*scaleY);

		valueL.setPosition(300*scaleX, 40*scaleY);

		//Add
		this.addActor(caption);
		this.addActor(slider);
		this.addActor(valueL);
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);

		// Converts back to a percentage. The cast drops the fraction, e.g. 0.505 gives 50.
		value=(short)(slider.getValue()*100);
		valueL.setText(value+labelTxt);
		valueL.invalidate();
	}

	public short getValue()
	{
		return value;
	}
}
