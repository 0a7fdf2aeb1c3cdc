package com.caldalin.grimwanderings.screens.utilities;

public class ActiveAlpha {
	
	public int alpha;
	private boolean fadeIn;
	
	private int cycle = 0;
	private float carry = 0f;

	public void reset(int alpha, boolean fadeIn) {
		this.alpha = alpha;
		this.fadeIn = fadeIn;
		this.carry = 0f;
	}
	
	/**
	 * alpha is an int, so each step truncates and the remainder carries over: with max 255, min 0, speed 0.5 and deltaTime 0.016,
	 * alpha 100 rises to 102.
	 */
	public void calculate(int max, int min, float alphaFluctuationSpeed, float deltaTime) {
		int intervalSize = max - min;
		float step = intervalSize * alphaFluctuationSpeed * deltaTime + carry;
		int wholeStep = (int) step;
		carry = step - wholeStep;
		if(fadeIn) {
			this.alpha += wholeStep;
		}
		else {
			this.alpha -= wholeStep;
		}
		if(alpha < min) {
			this.alpha = min;
			fadeIn = true;
			cycle++;
		}
		else if(alpha > max) {
			this.alpha = max;
			fadeIn = false;
			cycle++;
		}
		
		// Bounces wrap every four, so isEvenCycle holds from the first bounce until the third.
		if(cycle >= 4) {
			cycle = 0;
		}
	}
	
	public boolean isEvenCycle() {
		return cycle == 1 || cycle == 2;
	}

}
