/*
 * Holds an int value and two Node links, both null when constructed.
 */
package com.zennorel.uiWidgets;

class Node
{
	int x;
	Node l, r;
	Node(int x)
	{
		this.x = x;
		l = null;
		r = null;
	}
}
