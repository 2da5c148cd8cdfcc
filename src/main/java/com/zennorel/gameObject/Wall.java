/*
 * Builds a static rectangular Box2D body and keeps what is needed to draw it. x, y, width and
 * height are the drawn rectangle in screen units, and bWidth and bHeight are the collision box.
 * The constructor that takes bDimension centers the box inside the rectangle; the other makes the
 * box the same size as the rectangle. Subclasses start from the empty constructor and must create
 * their own body in wall. The getters return stored fields, so a moving subclass must update x and
 * y itself.
 */
package com.zennorel.gameObject;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class Wall {
	protected float x, y, width, height;
	protected float bWidth, bHeight;
	protected Body wall;
	protected TextureRegion wallT;

	/**
	 * Creates no body, so a subclass must assign wall before getRotation is used.
	 */
	public Wall() {
		
	}

	public Wall(World world, Vector2 r, Vector2 dimension, Vector2 bDimension, TextureRegion fTxt, int id) {
		x = r.x;
		y = r.y;
		width = dimension.x;
		height = dimension.y;
		bWidth = bDimension.x;
		bHeight = bDimension.y;
		BodyDef wallDef = new BodyDef();
		wallDef.type = BodyDef.BodyType.StaticBody;
		
		// Centers the box in the rectangle. For example, x = 0, width = 100 and bWidth = 60 give
		// (0 + 20) / 200 + 60 / 400 = 0.25 m, the rectangle's middle.
		wallDef.position.set(
				new Vector2(
					(x +(width - bWidth)/2.0f)/WorldConst.SToB2 + bWidth/(2.0f*WorldConst.SToB2), 
					(y + (height - bHeight)/2.0f)/WorldConst.SToB2  + bHeight/(2.0f*WorldConst.SToB2)));

		PolygonShape wallShape = new PolygonShape();
		// setAsBox takes half-extents, which is why sizes are divided by 2 * 200.
		wallShape.setAsBox(bWidth/(2.0f*WorldConst.SToB2), bHeight/(2.0f*WorldConst.SToB2));

		wall = world.createBody(wallDef);
		FixtureDef wallFixture = new FixtureDef();
		wallFixture.shape = wallShape;
		wallFixture.friction = 0.8f;
		wallFixture.restitution = 0.0f;
		wallFixture.density = 0.0f;
		wall.createFixture(wallFixture);
		wall.setUserData(new ObjectData(ObjectType.WALL, id));

		wallT = fTxt;

		// The fixture keeps its own copy of the shape, so the native shape can be freed once
		// createFixture has run.
		wallShape.dispose();
	}

	public Wall(World world, Vector2 r, Vector2 dimension, TextureRegion fTxt, int id) {
		x = r.x;
		y = r.y;
		width = dimension.x;
		height = dimension.y;
		// The box is the same size as the drawn rectangle, so the centering offset in the position
		// is zero.
		bWidth = dimension.x;
		bHeight = dimension.y;
		BodyDef wallDef = new BodyDef();
		wallDef.type = BodyDef.BodyType.StaticBody;
		
		wallDef.position.set(
				new Vector2(
					(x +(width - bWidth)/2.0f)/WorldConst.SToB2 + bWidth/(2.0f*WorldConst.SToB2), 
					(y + (height - bHeight)/2.0f)/WorldConst.SToB2  + bHeight/(2.0f*WorldConst.SToB2)));

		PolygonShape wallShape = new PolygonShape();
		wallShape.setAsBox(bWidth/(2.0f*WorldConst.SToB2), bHeight/(2.0f*WorldConst.SToB2));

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
	
	/**
	 * Returns the stored left edge in screen units, not the body's current position.
	 */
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
		// A zero origin makes the texture rotate about its lower-left corner unless a subclass
		// overrides this.
		return 0.0f;
	}
	
	public float getYOrigin() {
		return 0.0f;
	}

	public float getRotation() {
		return wall.getAngle();
	}
}
