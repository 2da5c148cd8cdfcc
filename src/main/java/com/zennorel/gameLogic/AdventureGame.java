/*
 * Plays one adventure level on a Box2D world. The constructor resets the counters and calls
 * loadLevel, which reads this level's entries from data/xmlLevels.xml, builds the obstacles into
 * walls and places the stick and button images on the stage. The screen then calls play each frame
 * to step physics, drop bubbles that leave the 480 by 800 field or are destroyed, move fish and
 * meteors and reapply blower forces. move, blow and generateBubbles act on the same bubbles list,
 * and a contact listener pops bubbles that touch spikes. Score, time and bubblePassed are static,
 * so every instance shares them.
 */
package com.zennorel.gameLogic;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.gameObject.Blowing;
import com.zennorel.gameObject.Bubble;
import com.zennorel.gameObject.BubbleState;
import com.zennorel.gameObject.Fish;
import com.zennorel.gameObject.Meteor;
import com.zennorel.gameObject.ObjectData;
import com.zennorel.gameObject.ObjectType;
import com.zennorel.gameObject.Planet;
import com.zennorel.gameObject.Poligon;
import com.zennorel.gameObject.Rotating;
import com.zennorel.gameObject.Spikes;
import com.zennorel.gameObject.Wall;
import com.zennorel.gameObject.WorldConst;
import com.zennorel.screens.AdventureScreen;
import com.zennorel.stages.AdventureStage;

import java.io.IOException;
import java.util.Iterator;

public class AdventureGame{
	
	/**
	 * Value written into AdventureScreen.bubbleCount when a level starts.
	 */
	private static final int BUBBLE_PER_LEVEL = 5;
	/**
	 * Number of passed bubbles at which play marks the level as won.
	 */
	private static final int SUCCESS_LEVEL = 8;
	/**
	 * How far a bubble may go past the left or bottom edge before it counts as passed.
	 */
	private static final float bubbleWidth = 25;
	/**
	 * Seconds played in this level, summed from delta in play; the points for each passed bubble
	 * fall as it grows.
	 */
	private static float time;
	/**
	 * Whether each blower is pushing and the height it acts on; blow toggles them, and level 12
	 * starts with both on.
	 */
	private boolean blowing1 = false, blowing2 = false;
	private float yBlowing1 = 0, yBlowing2 = 0;
	private static int score;
	public static int bubblePassed;
	private boolean levelSuccess;

	private World world;
	private Array<Bubble> bubbles;
	private Array<Wall> walls;
	private TextureRegion worldBG;
	private TextureRegion platform;

	public AdventureGame(AssetManager assets, AdventureStage adventureStage) throws IOException {
		// Gravity points along positive y with strength 1. setVelocityThreshold is static, so the
		// zero applies to every World, and restitution is then applied to contacts at any speed.
		world = new World(new Vector2(0, 1), true);
		World.setVelocityThreshold(0);
		world.setContactListener(new ContactListener() {
			
			@Override
			public void endContact(Contact arg0) {
				
			}
			
			@Override
			public void beginContact(Contact contact) {
				// Both bodies must carry ObjectData as user data, or the cast fails; a body with
				// no user data gives a NullPointerException when objectType is read.
				ObjectData d1 = (ObjectData) contact.getFixtureA()
						.getBody().getUserData();
				ObjectData d2 = (ObjectData) contact.getFixtureB()
						.getBody().getUserData();
				// Box2D reports the pair in either order, so both orders are checked, and every
				// bubble whose id matches is popped with its own sound. The callback runs inside
				// world.step, which play calls before it walks bubbles with its iterator.
				if (d1.objectType == ObjectType.BUBBLE
						&& d2.objectType == ObjectType.SPIKE) {
					for(Bubble b : bubbles){
						if(b.getObjectDataId() == d1.ID){
							b.bubbleState = BubbleState.POPED;
							BubbleGame.soundModule.playBubblePop();
						}
					}
				} else if (d2.objectType == ObjectType.BUBBLE
						&& d1.objectType == ObjectType.SPIKE) {
					for(Bubble b : bubbles){
						if(b.getObjectDataId() == d2.ID){
							b.bubbleState = BubbleState.POPED;
							BubbleGame.soundModule.playBubblePop();
						}
					}
				}
			}
			
			@Override
			public void preSolve(Contact arg0, Manifold arg1) {
				
			}
			
			@Override
			public void postSolve(Contact arg0, ContactImpulse arg1) {
				
			}
		});

		bubbles = new Array<Bubble>();
		walls = new Array<Wall>();
		AdventureScreen.bubbleCount=BUBBLE_PER_LEVEL;
		levelSuccess = false;
		bubblePassed = 0;
		score = 0;
		time  = 0;
		// Runs last because the obstacles it builds need the physics world created above.
		loadLevel(assets, adventureStage);
	}
	
	public boolean isLevelSucces(){
		return levelSuccess;
	}
	
	public static int getScore(){
		return score;
	}
	
	/**
	 * Here a local XML element named world hides the field, so this.world is the physics world.
	 * Levels come six to a world: levels 1 to 6 use music and world entry 0, levels 7 to 12 use
	 * entry 1. Only SerializationException is caught; a bad number or an atlas the AssetManager
	 * has not loaded throws out of the constructor.
	 */
	private void loadLevel(AssetManager assets, AdventureStage adventureStage){
		BubbleGame.soundModule.stopAllMusic();
		BubbleGame.soundModule.playMusic((AdventureScreen.level-1)/6);
		
		XmlReader xml = new XmlReader();
		FileHandle file = Gdx.files.getFileHandle("data/xmlLevels.xml",
				Files.FileType.Internal);
		// Level 12 begins with both blowers on, acting at heights 130 and 430.
		if(AdventureScreen.level==12){
			blowing1 = true;
			blowing2 = true;
			yBlowing1 = 130;
			yBlowing2 = 430;
		}
		try {
			XmlReader.Element xmlElem = xml.parse(file);
			XmlReader.Element world = xmlElem.getChildByName("worlds").getChild((AdventureScreen.level-1)/6);
			XmlReader.Element level = xmlElem.getChildByName("levels").getChild(AdventureScreen.level-1);

			TextureAtlas atlas = assets.get(
					"data/" + world.getAttribute("pathPrefix"), TextureAtlas.class);

			worldBG = new TextureRegion(atlas.findRegion(world.getChildByName("bg").getAttribute("path")));
			XmlReader.Element stick = world.getChildByName("stick");
			adventureStage.stick = new Image(atlas.findRegion(stick.getAttribute("path")));
			// Positions in the file are for a 480 by 800 screen; on 960 by 1600 both factors are
			// 2, so the stick's size and position double.
			float scaleX =  Gdx.graphics.getWidth()/480f;
			float scaleY =  Gdx.graphics.getHeight()/800f;
			adventureStage.stick.setSize(adventureStage.stick.getWidth()*scaleX, adventureStage.stick.getHeight()*scaleY); 
			adventureStage.stick.setPosition(Integer.parseInt(stick.getAttribute("x"))*scaleX,
					Integer.parseInt(stick.getAttribute("y"))*scaleY);
			XmlReader.Element button = world.getChildByName("stickB");
			adventureStage.button = new Image(atlas.findRegion(button.getAttribute("path")));
			adventureStage.button.setSize(adventureStage.button.getWidth()*scaleX, adventureStage.button.getHeight()*scaleY);
			adventureStage.button.setPosition(Integer.parseInt(button.getAttribute("x"))*scaleX,
					Integer.parseInt(button.getAttribute("y"))*scaleY);
			adventureStage.menuInGame.setZIndex(10);
			adventureStage.addActor(adventureStage.stick);
			adventureStage.addActor(adventureStage.button);
			// Each child is matched by its tag name; its 1-based id picks that kind's texture
			// entry from the world's elem list, so id 2 takes the second wallTxt.
			for (int i = 0; i < level.getChildCount(); i++) {
				XmlReader.Element element = level.getChild(i);
				switch (ObjectType.getAnObjectType(element.getName())) {
				case WALL:
					XmlReader.Element wTxt = world.getChildByName("elem").getChildrenByName("wallTxt").get(Integer.parseInt(element.getAttribute("id"))-1);
					// A wall with text uses the texture entry's size plus its own size; a wall
					// without text is built from its own size only.
					if (element.getText() != null) {

						walls.add(new Wall(this.world, new Vector2(Float.parseFloat(element.getAttribute("x")),
								Float.parseFloat(element.getAttribute("y"))),
								new Vector2(Float.parseFloat(wTxt.getAttribute("width")),
										Float.parseFloat(wTxt.getAttribute("height"))),
								new Vector2(Float.parseFloat(element.getAttribute("width")),
										Float.parseFloat(element.getAttribute("height"))),
								new TextureRegion(atlas.findRegion(wTxt.getAttribute("path"))),
								Integer.parseInt(element.getAttribute("id"))));
					}else {
						walls.add(new Wall(this.world, new Vector2(Float.parseFloat(element.getAttribute("x")),
								Float.parseFloat(element.getAttribute("y"))),
								new Vector2(Float.parseFloat(element.getAttribute("width")),
										Float.parseFloat(element.getAttribute("height"))),
								new TextureRegion(atlas.findRegion(wTxt.getAttribute("path"))),
								Integer.parseInt(element.getAttribute("id"))));
					}
					break;
				case SPIKE:
					wTxt = world.getChildByName("elem").getChildrenByName("spikeTxt").get(Integer.parseInt(element.getAttribute("id"))-1);
					walls.add(new Spikes(this.world, new Vector2(Float.parseFloat(element.getAttribute("x")),
							Float.parseFloat(element.getAttribute("y"))),
							new Vector2(Float.parseFloat(wTxt.getAttribute("width")),
									Float.parseFloat(wTxt.getAttribute("height"))),
							new Vector2(Float.parseFloat(element.getAttribute("width")),
									Float.parseFloat(element.getAttribute("height"))),
							new TextureRegion(atlas.findRegion(wTxt.getAttribute("path"))),
							(Integer.parseInt(element.getAttribute("id")))));
					break;
				case ROTATING:
					wTxt = world.getChildByName("elem").getChildrenByName("rotatingTxt").get(Integer.parseInt(element.getAttribute("id"))-1);
					// The element's own size is passed both where other types pass the texture
					// size and as the body size.
					walls.add(new Rotating(this.world, new Vector2(Float.parseFloat(element.getAttribute("x")),
							Float.parseFloat(element.getAttribute("y"))),
							new Vector2(Float.parseFloat(element.getAttribute("width")),
									Float.parseFloat(element.getAttribute("height"))),
							new Vector2(Float.parseFloat(element.getAttribute("width")),
									Float.parseFloat(element.getAttribute("height"))),
							new TextureRegion(atlas.findRegion(wTxt.getAttribute("path"))),
							(Integer.parseInt(element.getAttribute("id"))), element.getAttribute("spike"),
							Integer.parseInt(element.getAttribute("ang"))));
					// rotating
					break;
				case BLOWING:
					wTxt = world.getChildByName("elem").getChildrenByName("blowingTxt").get(Integer.parseInt(element.getAttribute("id"))-1);
					walls.add(new Blowing(this.world, new Vector2(Float.parseFloat(element.getAttribute("x")),
							Float.parseFloat(element.getAttribute("y"))),
							new Vector2(Float.parseFloat(wTxt.getAttribute("width")),
									Float.parseFloat(wTxt.getAttribute("height"))),
							new Vector2(Float.parseFloat(element.getAttribute("width")),
									Float.parseFloat(element.getAttribute("height"))),
							new TextureRegion(atlas.findRegion(wTxt.getAttribute("path"))),
							(Integer.parseInt(element.getAttribute("id")))));
					// displayBlowers parses x and y as integers, so on a blowing element they must
					// be whole numbers even though the body reads them as floats.
					adventureStage.displayBlowers(Integer.parseInt(element.getAttribute("x")), 
							Integer.parseInt(element.getAttribute("y")), Integer.parseInt(element.getAttribute("n")));
					break;
				case FISH:
					wTxt = world.getChildByName("elem").getChildrenByName("fishTxt").get(Integer.parseInt(element.getAttribute("id"))-1);
					walls.add(new Fish(this.world, new Vector2(Float.parseFloat(element.getAttribute("x")),
							Float.parseFloat(element.getAttribute("y"))),
							new Vector2(Float.parseFloat(element.getAttribute("width")),
									Float.parseFloat(element.getAttribute("height"))),
							new Vector2(Float.parseFloat(element.getAttribute("width")),
									Float.parseFloat(element.getAttribute("height"))),
							new TextureRegion(atlas.findRegion(wTxt.getAttribute("path"))),
							(Integer.parseInt(element.getAttribute("id"))), element.getAttribute("direction"),
							wTxt.getAttribute("spike")));
					break;
				case PLANET:
					wTxt = world.getChildByName("elem").getChildrenByName("planetTxt").get(Integer.parseInt(element.getAttribute("id"))-1);
					// Width comes from the element, height from the texture entry.
					walls.add(new Planet(this.world, new Vector2(Float.parseFloat(element.getAttribute("x")),
							Float.parseFloat(element.getAttribute("y"))),
							new Vector2(Float.parseFloat(element.getAttribute("width")),
									Float.parseFloat(wTxt.getAttribute("height"))),
							new TextureRegion(atlas.findRegion(wTxt.getAttribute("path"))),
							(Integer.parseInt(element.getAttribute("id")))));
					break;
				case METEOR:
					wTxt = world.getChildByName("elem").getChildrenByName("meteorTxt").get(Integer.parseInt(element.getAttribute("id"))-1);
					walls.add(new Meteor(this.world, new Vector2(Float.parseFloat(element.getAttribute("x")),
							Float.parseFloat(element.getAttribute("y"))),
							new Vector2(Float.parseFloat(element.getAttribute("width")),
									Float.parseFloat(element.getAttribute("height"))),
							new TextureRegion(atlas.findRegion(wTxt.getAttribute("path"))),
							(Integer.parseInt(element.getAttribute("id"))), element.getAttribute("direction")));
					// meteor
					break;
				// A platform only stores its texture for getPlatform and makes no body; with
				// several platform elements the last one wins.
				case PLATFORM:
					wTxt = world.getChildByName("elem").getChildrenByName("platformTxt").get(Integer.parseInt(element.getAttribute("id"))-1);
					platform = new TextureRegion(atlas.findRegion(wTxt.getAttribute("path")));
					break;
				case POLIGON:
					wTxt = world.getChildByName("elem").getChildrenByName("poligonTxt").get(Integer.parseInt(element.getAttribute("id"))-1);
					// Exactly four vertices are read, each coordinate turned from pixels into meters.
					Vector2[] vertices = new Vector2[]{
							new Vector2(Float.parseFloat(element.getAttribute("x1"))/WorldConst.SToB2,Float.parseFloat(element.getAttribute("y1"))/WorldConst.SToB2),
							new Vector2(Float.parseFloat(element.getAttribute("x2"))/WorldConst.SToB2,Float.parseFloat(element.getAttribute("y2"))/WorldConst.SToB2),
							new Vector2(Float.parseFloat(element.getAttribute("x3"))/WorldConst.SToB2,Float.parseFloat(element.getAttribute("y3"))/WorldConst.SToB2),
							new Vector2(Float.parseFloat(element.getAttribute("x4"))/WorldConst.SToB2,Float.parseFloat(element.getAttribute("y4"))/WorldConst.SToB2)};
					
					walls.add(new Poligon(this.world, new Vector2(Float.parseFloat(element.getAttribute("x")),
							Float.parseFloat(element.getAttribute("y"))),
							new Vector2(Float.parseFloat(wTxt.getAttribute("width")),
									Float.parseFloat(wTxt.getAttribute("height"))),
							vertices,
							new TextureRegion(atlas.findRegion(wTxt.getAttribute("path"))),
							(Integer.parseInt(element.getAttribute("id"))), element.getAttribute("spike")));
					break;
				// Tags of any other type are skipped.
				default:
				}
			}

		} catch (SerializationException e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * The world is stepped by a fixed 1/60 second whatever delta is, while time sums the real
	 * delta.
	 */
	public void play(float delta) {
		
		time += delta;
		// Success is set from the count of the previous frame, also on the frame that ends the
		// level, so a last bubble that makes the eighth pass still counts.
		if(bubblePassed>=SUCCESS_LEVEL)
			levelSuccess = true;
		// The game ends only when no bubble is on the field and bubbleCount is zero.
		if(!(bubbles.size !=0 || AdventureScreen.bubbleCount != 0))
			AdventureScreen.gameState = GameState.OVER;
		else{
			world.step(1 / 60f, 6, 2);
			Iterator<Bubble> i = bubbles.iterator();
			while (i.hasNext()) {
				Bubble b = i.next();
				b.stepAdventure(delta);
				// Compound assignment cuts the float points to int: at time 10 a pass adds 100 *
				// (12 - 2) = 1000, at time 60 it adds 0, and later it subtracts.
				if (b.getX() < -bubbleWidth || b.getX() > 480 || b.getY() < -bubbleWidth || b.getY() > 800){
					bubblePassed++;
					score += 100 * (12 - time / 5);
					// The body leaves the world along with the list entry, so later steps no
					// longer simulate it.
					b.removeBody();
					i.remove();
				}
				else if(b.bubbleState == BubbleState.DESTROYED){
						b.removeBody();
						i.remove();
					}
			}
			// Each wall is cast to Fish and then to Meteor; the cast that does not fit throws and
			// is ignored, so only fish and meteors move. An exception thrown inside move is
			// ignored the same way.
			for(Wall w : walls)
			{
				try{
				((Fish)w).move(delta);
				}catch(Exception ex){}
				try{
				((Meteor)w).move(delta);
				}catch(Exception ex){}
			}
			// Zero toggles no blower, so this only reapplies the forces of blowers that are on,
			// once per frame.
			blow(0, 0);
		}
	}
	
	/**
	 * Pushes each bubble whose origin is closer than 50 to the point (2500 is 50 squared) away
	 * from it, with force equal to the offset. A touch at (120, 130) on a bubble at (100, 100)
	 * gives offset (-20, -30), distance squared 1300, so applyForce(-20, -30); at (130, 140) it is
	 * exactly 2500 and nothing happens.
	 */
	public void move(float x, float y){
		for (Bubble b : bubbles) {
			if ((b.getOriginX() - x) * (b.getOriginX() - x) + (b.getOriginY() - y) * (b.getOriginY() - y) < 2500) {
				b.applyForce(b.getOriginX() - x, b.getOriginY() - y);
			}
		}
	}
	
	/**
	 * Blower 1 or 2 flips that blower and sets its height; other values change nothing. Blower 1
	 * pushes right by 5 and blower 2 left by 5, on bubbles strictly within 30 of its height: at
	 * height 130 a bubble at 150 is pushed, one at 160 is not.
	 */
	public void blow(float blower, float y){
		if(blower == 1){
			blowing1 = !blowing1;
			yBlowing1 = y;
		}
		if(blower == 2){
			blowing2 = !blowing2;
			yBlowing2 = y;
		}
		if(blowing1){
			for (Bubble b : bubbles) {
				if(b.getOriginY()>yBlowing1-30 && b.getOriginY()<yBlowing1+30)
				b.applyForce(5, 0);
			}
		}
		if(blowing2){
			for (Bubble b : bubbles) {
				if(b.getOriginY()>yBlowing2-30 && b.getOriginY()<yBlowing2+30)
				b.applyForce(-5, 0);
			}
		}
	}

	public Array<Bubble> getBubbles() {
		return bubbles;
	}

	/**
	 * Frees the Box2D world with every body in it; the level is not played after this.
	 */
	public void dispose() {
		world.dispose();
	}

	public Array<Wall> getWalls() {
		return walls;
	}

	public TextureRegion getBG() {
		return worldBG;
	}
	
	public TextureRegion getPlatform() {
		return platform;
	}

	/**
	 * Adds three bubbles at (220, 10) with random sizes from 20 to 30. The last argument comes
	 * from bubbleCount: with 3 they get 1, 2, 3 and with 2 they get 4, 5, 6; beginContact finds
	 * bubbles by matching getObjectDataId to ObjectData.ID.
	 */
	public void generateBubbles() {
		bubbles.add(new Bubble(world, 220, 10, MathUtils.random(20f, 30f), (3-AdventureScreen.bubbleCount)*3+1));
		bubbles.add(new Bubble(world, 220, 10, MathUtils.random(20f, 30f), (3-AdventureScreen.bubbleCount)*3+2));
		bubbles.add(new Bubble(world, 220, 10, MathUtils.random(20f, 30f), (3-AdventureScreen.bubbleCount)*3+3));
	}
}
