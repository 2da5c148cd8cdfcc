package com.zennorel.gameObject;

/**
 * Pixels are divided by this to get meters and meters are multiplied back, so 100 px is 0.5 m.
 */
public class WorldConst {
	// screen pixels per Box2D meter
	public static final float SToB2 = 200.0f;
}
