/*
 * Plays a 60 second round: addBubbles schedules three bubbles, play spawns those whose time has
 * come, steps the world and drops bubbles that leave the field or are destroyed, and popBubble
 * pops touched bubbles for three points each.
 */
package com.zennorel.gameLogic;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.gameObject.Bubble;
import com.zennorel.gameObject.BubbleState;
import com.zennorel.screens.TimeAttackScreen;
import com.zennorel.stages.TimeAttackStage;

import java.util.Iterator;

public class TimeAttackGame {

	private static final int secondsPerBlow = 2;
	private static final int nBubblesPerBlow = 3;
	private static final float bubbleWidth = 40;

	private TimeAttackStage stage;
	private World world;
	private Array<Bubble> bubbles;
	private Array<Float> bubblesToBeAdded;
	private int score;
	private float time;

	public TimeAttackGame(TimeAttackStage stage) {
		this.stage = stage;
		TimeAttackScreen.gameState = GameState.STARTING;
		world = new World(new Vector2(0, 1), true);
		bubbles = new Array<Bubble>();
		bubblesToBeAdded = new Array<Float>();
		score = 0;
		time = 0;
	}

	/**
	 * Main gameplay function
	 */
	public void play(float delta) {
		// The world steps a fixed 1/60 second; once summed delta reaches 60 the round ends and the
		// list is emptied.
		world.step(1 / 60f, 6, 2);
		time += delta;
		if (time >= 60) {
			
			TimeAttackScreen.gameState = GameState.OVER;	
			bubbles.clear();
		}else{
			stage.clock.setTime((int)time);
			// The comparison is strict, so a bubble due at the current time appears on a later
			// frame.
			Iterator<Float> i = bubblesToBeAdded.iterator();
			while(i.hasNext())
				if(i.next()< time)
				{
					bubbles.add(new Bubble(world, 220, 10, bubbleWidth,1));
					i.remove();
				}
			Iterator<Bubble> j = bubbles.iterator();
			while (j.hasNext()) {
				Bubble b = j.next();
				b.stepTimeAttack(delta);
				if (b.getX() < -bubbleWidth || b.getX() > 480 || b.getY() < -bubbleWidth || b.getY() > 800)
					j.remove();
				else if(b.bubbleState == BubbleState.DESTROYED){
					j.remove();
				}
			}
		}
	}

	public void addBubbles() {
		// MathUtils.random(2) gives a whole 0, 1 or 2, so each bubble is due up to two seconds
		// after the current time.
		for (int i = 1; i <= nBubblesPerBlow; i++)
			bubblesToBeAdded.add(MathUtils.random(secondsPerBlow)+time);	
	}

	/**
	 * A hit needs distance squared below width squared over two: for width 40 that is 800, a
	 * radius near 28.3. Every bubble in range is popped and scores.
	 */
	public void popBubble(float x, float y) {
		for (Bubble b : bubbles) {
			if ((b.getOriginX() - x) * (b.getOriginX() - x) + (b.getOriginY() - y) * (b.getOriginY() - y) < b.getWidth()
					* b.getWidth() / 2) {
				score += 3;
				stage.score.setScore(score);
				b.bubbleState = BubbleState.POPED;
				BubbleGame.soundModule.playBubblePop();
			}
		}
	}

	public Array<Bubble> getBubbles() {
		return bubbles;
	}

	/**
	 * Frees the Box2D world with every body in it; the round is not played after this.
	 */
	public void dispose() {
		world.dispose();
	}

	public int getScore() {

		return score;
	}

}
