/*
 * Detects double clicks by timing the gap between clicks: isDoubleClick is called on each click,
 * then updateTimer once per frame zeroes the timer after a clicked frame and otherwise adds
 * deltaTime.
 */
package com.caldalin.grimwanderings.screens.utilities;

public class DoubleClicker {
	
	private boolean isActivated = false;
	
	private boolean wasClickInThisCycle = false;
	
	private float timePassedSinceLastClickThreshold = 0.20f;
	private float timePassedSinceLastClick = 0;
	
	public boolean isDoubleClick() {
		wasClickInThisCycle = true;
		if(!isActivated) {
			isActivated = true;
			return false;
		}
		return timePassedSinceLastClick < timePassedSinceLastClickThreshold;
	}
	
	public void updateTimer(float deltaTime) {
		if(wasClickInThisCycle) {
			timePassedSinceLastClick = 0;
		} else {
			timePassedSinceLastClick += deltaTime;
		}
		wasClickInThisCycle = false;
	}

}
