/*
 * Shared palette of fixed RGB Color constants, created once when the class loads: general red,
 * orange, green, yellow, grey, purple and blue shades, then one colour per faction. WHITE is (177,
 * 177, 177), a mid grey rather than full white, so pick it knowing it renders dimmer than pure
 * white.
 */
package com.caldalin.framework.general.graphics;

public class Colors {
    public static final Color RED = new Color(255, 0, 0),
    DARK_RED = new Color(135, 35, 35),
    DARKEST_RED = new Color(76, 27, 27),
    SWAMP = new Color(60, 50, 35),
    ORANGE = new Color(233, 106, 22),
    DARK_ORANGE = new Color(100, 34, 18),
    BLACK = new Color(0, 0, 0),
    GREEN = new Color(39, 123, 51),
    DARK_GREEN = new Color(49, 77, 38),
    DARKEST_GREEN = new Color(15, 59, 0),
    YELLOW = new Color(201, 196, 50),
    DARK_YELLOW = new Color(160, 152, 34),
    BRIGHTEST_GREY = new Color(155, 155, 155),
    BRIGHT_GREY = new Color(133, 133, 133),
    GREY = new Color(72, 72, 72),
    DARK_GREY = new Color(50, 50, 50),
    DARKEST_GRAY = new Color (31, 31, 31),
    PURPLE = new Color(108, 73, 147),
    BLUE = new Color(92, 110, 137),
    WHITE = new Color(177, 177, 177),

    //Faction colours
    BRAWN = new Color (158, 123, 48),
    ORC = new Color (101, 11, 15),
    DWARF = new Color (11, 43, 101),
    HUMAN = new Color (101, 91, 11),
    UNDEAD = new Color (51, 11, 100),
    ELF = new Color (18, 79, 7),
    NEUTRAL = new Color (79, 56, 7);

}
