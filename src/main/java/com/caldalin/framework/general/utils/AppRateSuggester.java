/*
 * Base for platform code that decides whether to suggest rating the app and opens the market link.
 * The two public flags start false and may be set by other code to record a game load or a
 * victory. Subclasses can use the two constants as keys.
 */
package com.caldalin.framework.general.utils;

public abstract class AppRateSuggester {
    protected static final String RATE_AFTER_LOAD_GAME = "rateAfterLoadGame";
    protected static final String RATE_AFTER_VICTORY = "rateAfterVictory";

    public boolean loadGameWasPerformed = false;
    public boolean victoryWasPerformed = false;

    public abstract boolean rateSuggestionNeeded();

    public abstract void openMarketLink();
}
