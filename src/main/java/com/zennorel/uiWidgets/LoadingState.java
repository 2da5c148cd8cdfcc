package com.zennorel.uiWidgets;

/**
 * Loading state of something
 */
 public enum LoadingState {
	    /**
	     * Everything finished loading
	     */
	    DONE,
	    /**
	     * Started loading
	     */
	    STARTED;
}
