/*
 * Builds a kinematic circle, always tagged SPIKE, that moves diagonally downward at a randomly
 * chosen speed. It shares Wall's fields and getters. move is called every frame and copies the
 * body position into x and y. Once x passes 550 or -240, move destroys the body and creates one
 * entering from the other side at a random height, keeping the same ObjectData type and ID.
 */
package com.zennorel.gameObject;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class Meteor extends Wall {
	
	public Meteor(World world, Vector2 r, Vector2 dimension, TextureRegion fTxt, int id, String direction) {
		x = r.x;
		y = r.y;
		width = dimension.x;
		height = dimension.y;
		bWidth = dimension.x;
		bHeight = dimension.y;
		
		BodyDef wallDef = new BodyDef();
		wallDef.type = BodyDef.BodyType.KinematicBody;
		// MathUtils.random(0, 1) returns the integer 0 or 1. With "left", x velocity is 1 or 2 and
		// y velocity is -0.5 or -1.5. Any other direction gives x velocity -0.5 or -1.5 with the
		// same y choices.
		if(direction.equals("left"))
			wallDef.linearVelocity.set(1.0f + MathUtils.random(0, 1), -0.5f - MathUtils.random(0, 1));
		else
			wallDef.linearVelocity.set(-0.5f - MathUtils.random(0, 1), -0.5f - MathUtils.random(0, 1));
		// bWidth equals width here, so this is simply the center of the drawing rectangle, (x +
		// width / 2) / 200.
		wallDef.position.set(
				new Vector2(
					(x +(width - bWidth)/2.0f)/WorldConst.SToB2 + bWidth/(2.0f*WorldConst.SToB2), 
					(y + (height - bHeight)/2.0f)/WorldConst.SToB2  + bHeight/(2.0f*WorldConst.SToB2)));

		CircleShape wallShape = new CircleShape();
		// The radius comes from the width only; height only moves the center.
		wallShape.setRadius(bWidth/(2.0f*WorldConst.SToB2));

		wall = world.createBody(wallDef);
		FixtureDef wallFixture = new FixtureDef();
		wallFixture.shape = wallShape;
		wallFixture.friction = 0.8f;
		wallFixture.restitution = 0.0f;
		wallFixture.density = 10.0f;
		
		wall.createFixture(wallFixture);
		wall.setUserData(new ObjectData(ObjectType.SPIKE, id));

		wallShape.dispose();

		wallT = fTxt;

		
	}
	
	// Respawns the body on the opposite side at a random height once it leaves the screen
	public void move(float delta) {
		// On a right-hand exit, the body re-enters with its left edge at -223, moving right. x
		// velocity is 1 or 2, and y velocity is -1 or -2, steeper than at creation.
		if(x > 550.0f) {
			World w = wall.getWorld();
			ObjectData o = (ObjectData) wall.getUserData();
			w.destroyBody(wall);

			BodyDef wallDef = new BodyDef();
			wallDef.type = BodyDef.BodyType.KinematicBody;
			wallDef.linearVelocity.set(1.0f + MathUtils.random(0, 1), -1.0f - MathUtils.random(0, 1));
			wallDef.position.set(
					new Vector2(
						-1.115f	+ width/(2.0f*WorldConst.SToB2), 
						(MathUtils.random(-300, 300) + 750)/WorldConst.SToB2  + height/(2.0f*WorldConst.SToB2)));

			wall = w.createBody(wallDef);

			PolygonShape wallShape = new PolygonShape();
			wallShape.setAsBox(bWidth/(2.0f*WorldConst.SToB2), bHeight/(2.0f*WorldConst.SToB2));

			FixtureDef wallFixture = new FixtureDef();
			wallFixture.shape = wallShape;
			wallFixture.friction = 0.8f;
			wallFixture.restitution = 0.0f;
			wallFixture.density = 0.0f;

			wall.createFixture(wallFixture);
			wall.setUserData(new ObjectData(o.objectType, o.ID));

			wallShape.dispose();
		}
		// On a left-hand exit, the body re-enters with its left edge at 540, moving left. Its x
		// and y velocities are each -0.5 or -1.5.
		if(x < -240.0f) {
			World w = wall.getWorld();
			ObjectData o = (ObjectData) wall.getUserData();
			w.destroyBody(wall);

			BodyDef wallDef = new BodyDef();
			wallDef.type = BodyDef.BodyType.KinematicBody;
			wallDef.linearVelocity.set(-0.5f - MathUtils.random(0, 1), -0.5f - MathUtils.random(0, 1));
			wallDef.position.set(
					new Vector2(
						2.7f  + width/(2.0f*WorldConst.SToB2), 
						(MathUtils.random(-300, 300) + 750)/WorldConst.SToB2  + height/(2.0f*WorldConst.SToB2)));

			wall = w.createBody(wallDef);

			PolygonShape wallShape = new PolygonShape();
			wallShape.setAsBox(bWidth/(2.0f*WorldConst.SToB2), bHeight/(2.0f*WorldConst.SToB2));

			FixtureDef wallFixture = new FixtureDef();
			wallFixture.shape = wallShape;
			wallFixture.friction = 0.8f;
			wallFixture.restitution = 0.0f;
			wallFixture.density = 0.0f;

			wall.createFixture(wallFixture);
			wall.setUserData(new ObjectData(o.objectType, o.ID));

			wallShape.dispose();
		}
		// Both coordinates are refreshed because, unlike Fish, a meteor also moves vertically.
		x = wall.getPosition().x * WorldConst.SToB2 - width/2.0f;
		y = wall.getPosition().y * WorldConst.SToB2 - height/2.0f;
	}
}
