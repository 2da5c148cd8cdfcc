/*
 * Builds a kinematic box that spins in place at a fixed rate. Its texture is drawn rotated about
 * the center of the drawing rectangle.
 */
package com.zennorel.gameObject;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class Rotating extends Wall {
	public Rotating(World world, Vector2 r, Vector2 dimension, Vector2 bDimension, TextureRegion fTxt, int id, String spike, int ang) {
		x = r.x;
		y = r.y;
		width = dimension.x;
		height = dimension.y;
		bWidth = bDimension.x;
		bHeight = bDimension.y;

		BodyDef wallDef = new BodyDef();
		wallDef.type = BodyDef.BodyType.KinematicBody;
		// The body box has its lower-left corner at r, not centered in the drawing rectangle as in
		// Wall. For example, r = (100, 100) and bDimension = (200, 40) give a center of (1.0, 0.6)
		// m.
		wallDef.position.set(new Vector2(r.x/WorldConst.SToB2 + bDimension.x/(2.0f*WorldConst.SToB2), r.y/WorldConst.SToB2 + bDimension.y/(2.0f *WorldConst.SToB2)));
		// Radians per second. The int is widened to float, so only whole rates are possible, and
		// the sign sets the direction of spin.
		wallDef.angularVelocity = ang;


		PolygonShape wallShape = new PolygonShape();
		wallShape.setAsBox(bDimension.x/(2.0f*WorldConst.SToB2), bDimension.y/(2.0f*WorldConst.SToB2));

		wall = world.createBody(wallDef);
		FixtureDef wallFixture = new FixtureDef();
		wallFixture.shape = wallShape;
		wallFixture.friction = 0.8f;
		wallFixture.restitution = 0.0f;
		wallFixture.density = 0.0f;
		wall.createFixture(wallFixture);
		
		// Only the exact string "yes" makes a SPIKE.
		if(spike.equals("yes"))
			wall.setUserData(new ObjectData(ObjectType.SPIKE, id));
		else
			wall.setUserData(new ObjectData(ObjectType.WALL, id));

		wallT = fTxt;

		wallShape.dispose();
	}

	@Override
	public float getXOrigin() {
		return width /2.0f;
	}

	@Override
	public float getYOrigin() {
		return height/2.0f;
	}
}
