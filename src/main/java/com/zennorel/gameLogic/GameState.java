package com.zennorel.gameLogic;

/**
 * The game state represents the state of the game at any given point
 *@see AdventureScreen
 *@see TimeAttackScreen
 */
public enum GameState {

	/**
	 * Both game modes write these values into their screen's static gameState.
	 */
	STARTING, PAUSED, RUNNING, OVER, INTERUPTED
}
