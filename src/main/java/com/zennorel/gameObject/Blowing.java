package com.zennorel.gameObject;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

/**
 * The blower's static box, tagged WALL as Wall tags it.
 */
public class Blowing extends Wall {

	public Blowing(World world, Vector2 r, Vector2 dimension, Vector2 bDimension, TextureRegion fTxt, int id) {
		super(world, r, dimension, bDimension, fTxt, id);
	}
}
