package com.zennorel.uiWidgets;

/**
 * 
 * A menu type , this is to separate the menus
 * by default for buttons and widget type elements
 * but may be changed to other groups by a parent container
 */
public enum MenuType {
	/**
	 * In Game Menu type , Adventure
	 * Player is in the game surface, level is going
	 */
	IN_GAME_ADV,
	/**
	 * In Game Menu Type, Time-Attack
	 * Player is in the game surface, level is going
	 */
	IN_GAME_TA,
	/**
	 * Quit Level Menu
	 */
	QUIT_LEVEL,
	/**
	 * Quit Game Menu
	 */
	QUIT_GAME,
	/**
	 * Game Over Success Menu
	 * Player has finished the level successfully
	 */
	GAME_OVER_SUCCESS,
	/**
	 * Game Over Fail Menu
	 * Player didn't finish the level like the game sets
	 */
	GAME_OVER_FAIL,
	/**
	 * Like a game over fail but with a restart instead of just
	 * loosing the game
	 */
	RESTART;
}
