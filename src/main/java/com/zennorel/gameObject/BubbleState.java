/*
 * Life stages of a Bubble. Bubble.getTexture turns POPED into DESTROYED when the pop animation
 * ends.
 */
package com.zennorel.gameObject;

public enum BubbleState {
	POPED,
	CREATED,
	DESTROYED;
}
