/*
 * Reports a long press once a touch lasts over 0.30 seconds; the duration grows only while both
 * setScreenTouched's flag and isTouched are true, and resets otherwise.
 */
package com.caldalin.grimwanderings.screens.utilities;

public class LongClicker {
	
	private boolean screenTouched = false;
	
	private float clickDurationThreshold = 0.30f;
	private float clickDuration = 0;
	
	public boolean isLongClick() {
		return clickDuration > clickDurationThreshold;
	}

	public void updateTimer(float deltaTime, boolean isTouched) {
		if(screenTouched && isTouched) {
			clickDuration += deltaTime;
		} else {
			clickDuration = 0;
		}
	}

	public void setScreenTouched(boolean screenTouched) {
		this.screenTouched = screenTouched;
	}

}
