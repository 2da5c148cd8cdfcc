/*
 * Groups a caption, a checkbox and an On/Off text label. The constructor seeds the checkbox from
 * the initial value. Each act call copies the checkbox state back into value and refreshes the
 * text, so getValue reflects a click only after the next act.
 */
package com.zennorel.uiWidgets;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

/**
 * A widget that includes a checkbox, a label for it
 * and a second label for the status of the checkbox(On/Off)
 */
public class CustomCheckBox extends WidgetGroup {
	private CheckBox checkBox;
	private boolean value;
	private Label caption,valueL;

	private static final String labelOn="On" ,labelOf="Off";

	public CustomCheckBox(String nam_,CheckBox.CheckBoxStyle s,boolean val_)
	{
		super();

		Label.LabelStyle l=new Label.LabelStyle();
		// One font is loaded here and shared by both labels through the same style.
		l.font = new BitmapFont(Gdx.files.getFileHandle("data/common/smallFont.fnt", Files.FileType.Internal), false);

		//Caption
		caption=new Label(nam_,l);
		value=val_;

		//CheckBox
		checkBox=new CheckBox("",s);
		checkBox.setChecked(value);

		//On/Off status
		valueL=new Label(value? labelOn:labelOf,l);

		//Position
		caption.setPosition(0, 70);
		checkBox.setPosition(10, 0);
		valueL.setPosition(70, 0);

		//Add
		this.addActor(caption);
		this.addActor(checkBox);
		this.addActor(valueL);
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);

		// Polling the checkbox every frame keeps value and the On/Off text in step without a
		// change listener.
		value=checkBox.isChecked();
		valueL.setText(value?labelOn:labelOf);
		valueL.invalidate();
	}

	public boolean getValue()
	{
		// Returns the state as of the last act call, or the constructor value if act has not run
		// yet.
		return value;
	}
}
