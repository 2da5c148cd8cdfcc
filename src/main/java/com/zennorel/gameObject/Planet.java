/*
 * Builds a static circular body tagged WALL. Its diameter is the given width, and its center is
 * the center of the drawing rectangle.
 */
package com.zennorel.gameObject;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

public class Planet extends Wall {
	
	/**
	 * Runs Wall's empty constructor, so bWidth and bHeight stay 0.
	 */
	public Planet(World world, Vector2 r, Vector2 dimension, TextureRegion fTxt, int id) {
		x = r.x;
		y = r.y;
		width = dimension.x;
		height = dimension.y;

		BodyDef wallDef = new BodyDef();
		wallDef.type = BodyDef.BodyType.StaticBody;
		// For example, x = 100, y = 200 and width = height = 100 give a center of (0.75, 1.25) m.
		wallDef.position.set(new Vector2( x/WorldConst.SToB2 + width/(2.0f *WorldConst.SToB2), y/WorldConst.SToB2 + height/(2.0f*WorldConst.SToB2)));

		CircleShape wallShape = new CircleShape();
		wallShape.setRadius(width/(2.0f * WorldConst.SToB2));

		wall = world.createBody(wallDef);
		FixtureDef wallFixture = new FixtureDef();
		wallFixture.shape = wallShape;
		wallFixture.friction = 0.8f;
		wallFixture.restitution = 0.0f;
		wallFixture.density = 0.0f;
		wall.createFixture(wallFixture);

		wall.setUserData(new ObjectData(ObjectType.WALL, id));

		wallT = fTxt;

		wallShape.dispose();
	}
}
