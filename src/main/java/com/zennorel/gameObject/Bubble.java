/*
 * Builds one bubble as a dynamic Box2D circle that starts drifting upward, together with its
 * sprite and an eight-frame pop animation. Positions come in screen units and are turned into
 * meters by dividing by WorldConst.SToB2; the getters multiply back. Each frame the game calls a
 * step method and getTexture. Setting bubbleState to POPED makes getTexture play the pop, switch
 * to DESTROYED and return null. removeBody frees the physics body.
 */
package com.zennorel.gameObject;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.zennorel.bubbleee.BubbleGame;

public class Bubble {
	private Vector2 velocity;
	private float width, height;
	private float radius;
	/**
	 * All bubbles share this field, and every constructor reassigns it from the same atlas region.
	 */
	private static TextureRegion texture;
	private Body bubble;
	public BubbleState bubbleState = BubbleState.CREATED;
	private Animation<TextureRegion> anim;
	private float animClock;

	/**
	 * Seconds added up by stepTimeAttack. It is never reset, so the damping schedule runs once per
	 * bubble.
	 */
	private float life = 0;

	private Vector2 force;
	private boolean applyForce = false;
	/**
	 * Remaining push time in seconds. applyForce resets it to 0.1.
	 */
	private float forceDuration = 0.1f;
	

	public Bubble(World world, float x, float y, float radius, int ID) {
		this.radius = radius;
		width = 2 * radius;
		height = 2 * radius;

		// Starting velocity in meters per second: sideways drift in [-0.5, 0.5] and upward speed
		// in [1.0, 1.5].
		velocity = new Vector2(MathUtils.random(-0.5f, 0.5f), MathUtils.random(1.0f, 1.5f));

		BodyDef bubbleDef = new BodyDef();
		// (x, y) is the lower-left corner, so adding the radius gives the center. For example, x =
		// 100 and radius = 50 give 150 / 200 = 0.75 m.
		bubbleDef.position.set(
				new Vector2((x + radius) / WorldConst.SToB2, (y + radius) / WorldConst.SToB2));
		bubbleDef.linearVelocity.set(velocity);
		bubbleDef.type = BodyDef.BodyType.DynamicBody;

		CircleShape circle = new CircleShape();
		// The collision circle is 5 screen units smaller than the drawn one, so radius 50 gives 45
		// / 200 = 0.225 m.
		circle.setRadius((radius - 5f) / WorldConst.SToB2);

		FixtureDef bubbleFixtureDef = new FixtureDef();
		bubbleFixtureDef.shape = circle;
		bubbleFixtureDef.density = 0.4f;
		bubbleFixtureDef.friction = 0.5f;
		bubbleFixtureDef.restitution = 0.4f;

		bubble = world.createBody(bubbleDef);
		bubble.createFixture(bubbleFixtureDef);
		bubble.setLinearDamping(1.0f);
		bubble.setUserData(new ObjectData(ObjectType.BUBBLE, ID));

		circle.dispose();

		TextureAtlas txtA = BubbleGame.assetManager.get("data/common/commonAssets.pack");
		texture = txtA.findRegion("bubble3");

		TextureRegion[] animationFrames = new TextureRegion[8];
		TextureRegion tex = txtA.findRegion("pop_anim");

		// pop animation sheet: 4 columns, 2 rows
		TextureRegion[][] tmp = tex.split(tex.getRegionWidth() / 4, tex.getRegionHeight() / 2);
		int index = 0;
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 4; j++) {
				animationFrames[index++] = tmp[i][j];
			}
		}

		// Eight frames of 0.05 s make a 0.4 s pop. NORMAL mode plays it once without looping.
		anim = new Animation<TextureRegion>(0.05f, animationFrames);
		anim.setPlayMode(Animation.PlayMode.NORMAL);
		animClock = 0.0f;
	}

	public float getX() {
		// The body position is the circle center in meters. Scaling by 200 and subtracting the
		// radius gives the lower-left corner used for drawing.
		return bubble.getPosition().x * WorldConst.SToB2 - radius;
	}

	public float getY() {
		return bubble.getPosition().y * WorldConst.SToB2 - radius;
	}

	public float getOriginX() {
		return bubble.getPosition().x * WorldConst.SToB2;
	}

	public float getOriginY() {
		return bubble.getPosition().y * WorldConst.SToB2;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public int getObjectDataId() {
		ObjectData obj = (ObjectData) bubble.getUserData();
		return obj.ID;
	}

	/**
	 * Damping drops as the bubble ages: 1.0 up to one second, 0.5 up to two seconds, then 0. For
	 * example, life 1.5 gives 0.5.
	 */
	public void stepTimeAttack(float delta) {
		life = life + delta;
		if (life > 2.0f)
			bubble.setLinearDamping(0.0f);
		else if (life > 1.0f)
			bubble.setLinearDamping(0.5f);
		else
			bubble.setLinearDamping(1.0f);
	}
	
	/**
	 * Does nothing until applyForce has set the flag. After that, each call pushes with the stored
	 * force until forceDuration goes below zero, which takes about 0.1 s of frames.
	 */
	public void stepAdventure(float delta) {
		if(applyForce) {
			forceDuration -= delta;
			if(forceDuration < 0.0f) {
				applyForce = false;
			}
			else {
				bubble.applyForceToCenter(force, true);
			}
		}
	}
	
	/**
	 * While POPED, each call holds the bubble still and advances the animation by delta. When the
	 * animation ends, it sets DESTROYED and returns null, so the caller must not draw. In any
	 * other state it returns a new region copied from the shared texture.
	 */
	public TextureRegion getTexture(float delta) {
		TextureRegion txtR;
		if(bubbleState == BubbleState.POPED) {
			bubble.setLinearVelocity(0.0f, 0.0f);
			animClock += delta;
			if (anim.isAnimationFinished(animClock)) {
				bubbleState = BubbleState.DESTROYED;
				txtR = null;
			}
			else
				txtR = anim.getKeyFrame(animClock);
		}
		else
			txtR = new TextureRegion(texture);
		return txtR;
	}
	
	public void applyForce(float x, float y) {
		applyForce = true;
		forceDuration = 0.1f;
		// The input is scaled by 2 / 200, so applyForce(50, 0) stores a force of (0.5, 0).
		force = new Vector2(x * 2.0f/WorldConst.SToB2, y * 2.0f/WorldConst.SToB2);
	}
	
	public void removeBody() {
		// After this call the getters that read the body can no longer be used. Box2D does not
		// allow destroying a body during a world step.
		bubble.getWorld().destroyBody(bubble);
	}
}
