/*
 * Builds a static Box2D polygon from vertices supplied by the caller, and keeps a separate
 * rectangle and texture for drawing.
 */
package com.zennorel.gameObject;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class Poligon extends Wall {
	/**
	 * These fields hide Wall's fields of the same names. Every Wall getter is redefined below so
	 * that it reads these copies.
	 */
	protected float x, y, width, height;
	protected Body wall;
	protected TextureRegion wallT;

	public Poligon(World world, Vector2 r, Vector2 dimension, Vector2[] vertices, TextureRegion fTxt, int id, String spike) {
		x = r.x;
		y = r.y;
		width = dimension.x;
		height = dimension.y;
		

		BodyDef wallDef = new BodyDef();
		// No position is set, so the body sits at the origin and the vertices act directly as
		// world coordinates in meters. x and y affect only drawing.
		wallDef.type = BodyDef.BodyType.StaticBody;
		
		PolygonShape wallShape = new PolygonShape();
		wallShape.set(vertices);

		wall = world.createBody(wallDef);
		FixtureDef wallFixture = new FixtureDef();
		wallFixture.shape = wallShape;
		wallFixture.friction = 0.8f;
		wallFixture.restitution = 0.0f;
		wallFixture.density = 0.0f;
		wall.createFixture(wallFixture);
		// Only the exact string "no" gives a WALL; any other value, such as "yes", gives a SPIKE.
		// Fish and Rotating default the other way.
		if(spike.equals("no"))
			wall.setUserData(new ObjectData(ObjectType.WALL, id));
		else
			wall.setUserData(new ObjectData(ObjectType.SPIKE, id));
			
		
		wallT = fTxt;

		wallShape.dispose();
	}
	
	public float getX() {
		return x;
	}
	
	public float getY() {
		return y;
	}
	
	public float getHeight() {
		return height;
	}
	
	public float getWidth() {
		return width;
	}
	
	public TextureRegion getTexture() {
		return wallT;
	}
	
	public float getXOrigin() {
		// Half the drawing size, so the texture turns about its middle.
		return width /2.0f;
	}
	
	public float getYOrigin() {
		return height/2.0f;
	}

	public float getRotation() {
		return wall.getAngle();
	}
}
