package com.zennorel.uiWidgets;

/**
 * The state of a level which can be displayed at level select screen
 */
public enum LevelState {
	/**
	 * Level is locked
	 */
	LOCKED,
	/**
	 * Level is unlocked , it has been played before
	 */
	UNLOCKED,
	/**
	 * Level is unlocked but hasn't been played yet
	 */
	NEW;
}
