package com.caldalin.grimwanderings.utilities;

import com.caldalin.grimwanderings.exceptions.InfiniteCycleException;

/**
 * Guards a loop: call iterate() once per pass. The bound is high enough for the longest real
 * loop, a whole auto-battle.
 */
public class InfiniteCycleDetector {

    private static final int MAX_ITERATIONS = 1_000_000;

    private int iterations = 0;

    public void iterate() {
        if (++iterations > MAX_ITERATIONS) {
            throw new InfiniteCycleException();
        }
    }
}
