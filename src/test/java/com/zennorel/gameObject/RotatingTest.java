/*
 * Checks that a Rotating obstacle's wall body carries the object type that matches its spike flag.
 * The string "yes" gives SPIKE and "no" gives WALL. The type is read from the ObjectData stored as
 * the Box2D body's user data. Box2D's native library is loaded before the world is created, and
 * the world is disposed afterwards.
 */
package com.zennorel.gameObject;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;

import org.junit.Test;

public class RotatingTest {

    private static ObjectType type(World world, String spike) {
        Rotating r = new Rotating(world, new Vector2(20, 400), new Vector2(120, 16), new Vector2(120, 16), null, 1, spike, 1);
        // The type lives in the body's user data, not in the Rotating object itself.
        return ((ObjectData) r.wall.getUserData()).objectType;
    }

    @Test
    public void aRotatingSpikePopsAndAPlainOneIsAWall() {
        // The native Box2D code must be loaded before any World is built.
        Box2D.init();
        World world = new World(new Vector2(0, 1), true);
        assertEquals(ObjectType.SPIKE, type(world, "yes"));
        assertEquals(ObjectType.WALL, type(world, "no"));
        world.dispose();
    }
}
