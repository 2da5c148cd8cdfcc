package com.zennorel.gameObject;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Static box like Wall, tagged SPIKE so that a bubble touching it pops.
 */
public class Spikes extends Wall {

	public Spikes(World world, Vector2 r, Vector2 dimension, Vector2 bDimension, TextureRegion fTxt, int id) {
		super(world, r, dimension, bDimension, fTxt, id);
		wall.setUserData(new ObjectData(ObjectType.SPIKE, id));
	}
}
