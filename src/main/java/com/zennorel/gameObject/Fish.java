/*
 * Builds a kinematic box that slides sideways at 0.7 m/s and wraps around the screen, reusing
 * Wall's fields and getters. The constructor centers a bWidth by bHeight body inside the width by
 * height drawing rectangle. move is called every frame: it reads the body back into x and replaces
 * the body once x passes 550 or -240. Each replacement body keeps the old ObjectData type and ID.
 */
package com.zennorel.gameObject;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class Fish extends Wall {
	
	public Fish(World world, Vector2 r, Vector2 dimension, Vector2 bDimension, TextureRegion fTxt, int id, String direction, String spike) {
		x = r.x;
		y = r.y;
		width = dimension.x;
		height = dimension.y;
		bWidth = bDimension.x;
		bHeight = bDimension.y;
		
		BodyDef wallDef = new BodyDef();
		wallDef.type = BodyDef.BodyType.KinematicBody;
		// "left" sends the fish rightward at +0.7 m/s, and any other value sends it leftward. A
		// null direction or spike throws NullPointerException.
		if(direction.equals("left"))
			wallDef.linearVelocity.set(0.7f, 0.0f);
		else
			wallDef.linearVelocity.set(-0.7f, 0.0f);
		// Both terms reduce to (x + width / 2) / 200. For example, x = 100, width = 200 and bWidth
		// = 100 give 0.75 + 0.25 = 1.0 m.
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
		// Only the exact string "yes" makes a SPIKE; anything else gives a WALL.
		if(spike.equals("yes"))
			wall.setUserData(new ObjectData(ObjectType.SPIKE, id));
		else
			wall.setUserData(new ObjectData(ObjectType.WALL, id));
		
		wallT = fTxt;

		wallShape.dispose();
	}

	// Respawns the body on the opposite side once it leaves the screen
	public void move(float delta) {
		// x is the drawn left edge, refreshed at the end of the previous call, so this test uses
		// last frame's position.
		if(x > 550.0f) {
			World w = wall.getWorld();
			// The tag is read before destroyBody because the old body cannot be touched
			// afterwards.
			ObjectData o = (ObjectData) wall.getUserData();
			w.destroyBody(wall);

			BodyDef wallDef = new BodyDef();
			wallDef.type = BodyDef.BodyType.KinematicBody;
			wallDef.linearVelocity.set(0.7f, 0.0f);
			// -1.115 m is -223 screen units, so the left edge restarts at -223, moving right.
			// Since -223 is above -240, the other branch cannot fire in the same call.
			wallDef.position.set(
					new Vector2(
						-1.115f	+ width/(2.0f*WorldConst.SToB2), 
						(y )/WorldConst.SToB2  + height/(2.0f*WorldConst.SToB2)));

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
		if(x < -240.0f) {
			World w = wall.getWorld();
			ObjectData o = (ObjectData) wall.getUserData();
			w.destroyBody(wall);

			BodyDef wallDef = new BodyDef();
			wallDef.type = BodyDef.BodyType.KinematicBody;
			wallDef.linearVelocity.set(-0.7f, 0.0f);
			// 2.7 m is 540 screen units, so the left edge restarts at 540, just under the 550
			// limit, moving left.
			wallDef.position.set(
					new Vector2(
						2.7f  + width/(2.0f*WorldConst.SToB2), 
						(y )/WorldConst.SToB2  + height/(2.0f*WorldConst.SToB2)));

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
		// Turns the body center back into the drawn left edge. For example, center 1.0 m with
		// width 200 gives 200 - 100 = 100.
		x = wall.getPosition().x * WorldConst.SToB2 - width/2.0f;
	}
}
