/*
 * Checks that a launched game opens on the main menu and draws something, as a corner pixel
 * differs from one where the title is.
 */
package com.caldalin.grimwanderings;

import com.caldalin.grimwanderings.screens.MainMenuScreen;

import org.junit.Test;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends GameTestBase {

    @Test
    public void theGameStartsOnTheMainMenuAndDrawsItsTitle() {
        assertTrue(screen() instanceof MainMenuScreen);
        assertNotEquals(pixel(5, 5), pixel(960, 180));
    }
}
