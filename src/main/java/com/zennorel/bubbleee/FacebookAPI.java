/*
 * A platform hook that lets the game start a Facebook login.
 */
package com.zennorel.bubbleee;

public interface FacebookAPI {
	void login();
}
