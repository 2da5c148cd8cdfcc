/*
 * Gives each kind of game object a lowercase name. getAnObjectType turns such a name back into its
 * constant.
 */
package com.zennorel.gameObject;

public enum ObjectType {
	BUBBLE("bubble"),
	WALL("wall"),
	SPIKE("spike"),
	ROTATING("rotating"),
	BLOWING("blowing"),
	UNKNOWN("unknown"),
	FISH("fish"),
	PLANET("planet"),
	METEOR("meteor"),
	PLATFORM("platform"),
	POLIGON("poligon");

	private String s;

	private ObjectType(String value) {
		s = value;
	}

	public String getObjectType() {
		return s;
	}

	/**
	 * Matching is exact and case-sensitive. Any string not listed, including "unknown", gives
	 * UNKNOWN, and null throws NullPointerException.
	 */
	public static ObjectType getAnObjectType(String s) {
		return s.equals("bubble")? 
				BUBBLE :
				s.equals("wall") ? 
						WALL : 
						s.equals("spike")?
								SPIKE :
									s.equals("rotating") ?
											ROTATING :
												s.equals("blowing") ?
													BLOWING :
														s.equals("fish") ?
																FISH :
																	s.equals("planet")?
																			PLANET :
																				s.equals("meteor") ?
																						METEOR :
																							s.equals("platform") ?
																									PLATFORM :
																										s.equals("poligon") ?
																												POLIGON :
																												UNKNOWN;

	}

}
