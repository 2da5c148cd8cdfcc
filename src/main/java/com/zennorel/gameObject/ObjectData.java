/*
 * Pairs an ObjectType with an integer ID; stored as body user data and read back by casting.
 */
package com.zennorel.gameObject;

public class ObjectData {
	public ObjectType objectType;
	public int ID;

	public ObjectData(ObjectType objectType, int iD) {
		super();
		this.objectType = objectType;
		ID = iD;
	}
	
	
}
