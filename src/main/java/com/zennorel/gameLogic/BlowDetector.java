package com.zennorel.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.AudioRecorder;

public class BlowDetector {

	private static final double ALPHA = 0.05;
	
	/**
	 * Reads audio data from the microphone and checks whether its smoothed level lies within a certain range
	 * 
	 * @param audioRecorder The AudioRecorder object that you would like to use.
	 * @param delta Time since render was last called in seconds
	 * @return true if a blow was detected, otherwise false
	 */
	public static boolean detectBlow(AudioRecorder audioRecorder, float delta){
		boolean detected = false;
		// The filter restarts at zero on every call, and delta is not read.
		double lowPassResults = 0;
		short[] shortPCM = new short[1024];
		
		audioRecorder.read(shortPCM, 0, shortPCM.length);
		
		for(int i=0; i < shortPCM.length; i++){
			//Low pass (smoothing) filter over the samples
			double peakPowerForChannel = Math.pow(10.0, 0.05 * shortPCM[i]);
			lowPassResults = ALPHA * peakPowerForChannel + (1.0 - ALPHA) * lowPassResults;
		}
		// Only the filtered value after all 1024 samples is compared against this fixed window.
		if (lowPassResults > 1e155 && lowPassResults < 1e185) {
			Gdx.app.log("readaudio", "Log return true "+lowPassResults);  
			detected= true;
		}
		
		
		
		return detected;
	}

}
