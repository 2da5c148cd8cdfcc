package com.zennorel.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.AudioRecorder;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zennorel.bubbleee.BubbleGame;
import com.zennorel.gameLogic.BlowDetector;
import com.zennorel.gameLogic.GameState;
import com.zennorel.gameLogic.TimeAttackGame;
import com.zennorel.gameObject.Bubble;
import com.zennorel.stages.TimeAttackStage;

//TimeAttack mode screen, contains all the logic needed for this mode
public class TimeAttackScreen extends AbstractScreen {
    private TimeAttackStage timeAttackStage; //Stage that will cointain all the ui/ btn / Actors and will be shown for this game mode
    private TimeAttackGame timeAttackGame; // Game logic for this game mode

    private float scaleX,scaleY; // multipliers for sizing everything correctly

    /**
     * Static, read in render and written by the listeners; show() does not set it.
     */
    public static GameState gameState; // to know what view and what logic to run

    protected static int bg; // number of the chosen background, used to pick the stage background and music

    /**
     * Mono (false = not stereo) at 44100 Hz, created together with the screen.
     */
    private AudioRecorder recorder = Gdx.audio.newAudioRecorder(44100,false); // Recorder that stores the samples for the amplitude we need
    private SpriteBatch batch = new SpriteBatch();

    public TimeAttackScreen(BubbleGame game,AssetManager asset) {
        super(game,asset);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        // The background is drawn first so bubbles drawn later in the same batch appear on top;
        // 480x800 times the scale fills the screen.
        batch.draw(timeAttackStage.getBG(),0,0,480 * scaleX,800 * scaleY);

        try {
            switch (gameState) {
                case STARTING:
                    // A detected blow fills the bubbles and starts the round, the same as pressing
                    // stickB.
                    if(BlowDetector.detectBlow(recorder,delta)){
                        timeAttackGame.addBubbles();
                        gameState = GameState.RUNNING;
                    }
                    break;
                case PAUSED:
                    // Paused draws the bubbles but skips play(), so the game does not advance and
                    // blows are ignored.
                    for (Bubble b : timeAttackGame.getBubbles()) { // Draw all available Bubbles
                        TextureRegion t = b.getTexture(delta);
                        if (t != null) {
                            batch.draw(t, b.getX() * scaleX, b.getY() * scaleY, b.getWidth() * scaleX, b.getHeight() * scaleY);
                        }
                    }
                    break;
                case RUNNING:
                    if(BlowDetector.detectBlow(recorder,delta)) {
                        timeAttackGame.addBubbles();
                    }

                    for (Bubble b : timeAttackGame.getBubbles()) { // Draw all available Bubbles
                        TextureRegion t = b.getTexture(delta);
                        if (t != null) {
                            batch.draw(t, b.getX() * scaleX, b.getY() * scaleY, b.getWidth() * scaleX, b.getHeight() * scaleY);
                        }
                    }

                    // play runs after drawing, so this frame shows positions from before this
                    // update.
                    timeAttackGame.play(delta);
                    break;
                // This branch runs again on every frame while the state stays OVER.
                case OVER: //show game over window
                    timeAttackStage.showEndGameWindow(timeAttackGame.getScore());
                    BubbleGame.soundModule.stopAllMusic();
                    break;
                default:
                    break;
            }
        }catch(Exception e){ // catch exceptions to put in error labels use for debugging
            Label.LabelStyle l = new Label.LabelStyle();
            // The score label's font is the same menu.fnt, so no font is loaded per frame.
            l.font = timeAttackStage.yourScore.getStyle().font;
            timeAttackStage.addActor( new Label(e.getMessage(),l));
        }

        // batch.end stays outside the try, so begin and end stay paired even when a branch throws.
        batch.end();
        // The stage is drawn after the batch ends, so the UI lies over the background and bubbles.
        timeAttackStage.act();
        timeAttackStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        timeAttackStage.getViewport().update(width, height, true);
        // Scale relative to 480x800 game units; 960x1600 gives 2. The same factors are used to
        // draw and to map touches back.
        scaleX = Gdx.graphics.getWidth()/480f;
        scaleY = Gdx.graphics.getHeight()/800f;
    }

    @Override
    public void show() {
        // A restart or a new round frees the stage and game it replaces.
        if (timeAttackStage != null) timeAttackStage.dispose();
        if (timeAttackGame != null) timeAttackGame.dispose();
        timeAttackStage = new TimeAttackStage(assetManager,bg); // create a stage based on background you chose
        timeAttackStage.resizeContent(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        timeAttackGame = new TimeAttackGame(timeAttackStage); // create game logic
        BubbleGame.soundModule.stopAllMusic();//stop current music
        // bg counts from 1 and the music index from 0, so background 1 plays track 0.
        BubbleGame.soundModule.playMusic(bg - 1); // play new music as soon as you enter this screen

        timeAttackStage.stickB.addListener(new ClickListener(){ // Switches to blowing mode
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                timeAttackGame.addBubbles();
                gameState = GameState.RUNNING;
            }
        });

        /* In Game menu start*/
        timeAttackStage.menuInGame.addListener(new ClickListener(){ // switches to pause mode, pause menu window displayed
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                gameState = GameState.PAUSED;

                timeAttackStage.displayInGameMenu();
            }
        });
        timeAttackStage.resumeLabel.addListener(new ClickListener(){// switches to resume mode
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                timeAttackStage.hideInGameMenu();
                gameState = GameState.RUNNING;
            }
        });

        timeAttackStage.restartLabel.addListener(new ClickListener(){// restart's the game , so creates a new stage and game object
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // show() builds a new stage and game and registers every listener on the new stage
                // again.
                show();
            }
        });
        timeAttackStage.settingsLabel.addListener(new ClickListener() {// goes to settings screen
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                timeAttackStage.hideInGameMenu();
                BubbleGame.soundModule.stopAllMusic();
                game.setScreen(game.settingScreen);
            }
        });
        timeAttackStage.selectBackground.addListener(new ClickListener() { // goes to background select screen
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                BubbleGame.soundModule.stopAllMusic();
                game.setScreen(game.bgSelectScreen);
            }
        });

        /* In Game menu end*/
        /* End Game window start*/
        timeAttackStage.newGame.addListener(new ClickListener(){// goes to new background screen
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                timeAttackStage.hideEndGameWindow();

                BubbleGame.soundModule.stopAllMusic();
                game.setScreen(game.bgSelectScreen);
            }
        });

        timeAttackStage.addListener(new InputListener() { // Listener used to pop bubbles
            public boolean touchDown( InputEvent event, float x, float y, int pointer, int button) {
                // Dividing by the scale converts stage coordinates back into the 480x800 space the
                // bubble positions use.
                timeAttackGame.popBubble(x / scaleX, y / scaleY); // this will help work out whether that spot we pressed is close enough to the bubbles around there

                // InputListener.touchDown returns false by default, so this listener does not
                // receive the later touchUp or drag of that touch.
                return super.touchDown(event, x, y, pointer, button);
            }
        });
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // The microphone is held for the screen's life and let go here.
        recorder.dispose();
        batch.dispose();
        if (timeAttackStage != null) timeAttackStage.dispose();
        if (timeAttackGame != null) timeAttackGame.dispose();
    }

}
