/*
 * Decides when to ask the player to rate the game and opens the store page for it. Each trigger, a
 * loaded game or a victory, has its own preference key that starts at 0 and is set to 1 the first
 * time it causes a suggestion. As a result, each trigger prompts at most once per install of the
 * preferences.
 */
package com.caldalin.framework.android.utils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.caldalin.framework.general.utils.AppRateSuggester;
import com.caldalin.grimwanderings.GrimWanderings;

public class AndroidAppRateSuggester extends AppRateSuggester {
    @Override
    public void openMarketLink() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.caldalin.grimwanderings"));
        GrimWanderings.getInstance().startActivity(intent);
    }

    @Override
    public boolean rateSuggestionNeeded() {
        // The || short-circuits, so when the load-game trigger fires, the victory key is neither
        // checked nor marked on that call and can still prompt later.
        return rateSuggestionNeeded(loadGameWasPerformed, "rateAfterLoadGame") ||
                rateSuggestionNeeded(victoryWasPerformed, "rateAfterVictory");
    }

    private boolean rateSuggestionNeeded(boolean actionMade, String key) {
        if (!actionMade)
            return false;
        SharedPreferences appRatePrefs = PreferenceManager.getDefaultSharedPreferences(GrimWanderings.getInstance());
        // A missing key reads as 0, so a fresh install counts as not yet prompted. Once the key is
        // written as 1, it never returns true again.
        boolean rateNeeded = appRatePrefs.getInt(key, 0) == 0;

        if (rateNeeded) {
            SharedPreferences.Editor editor = appRatePrefs.edit();
            editor.putInt(key, 1);
            // apply writes the preference in the background, so the call returns true without
            // waiting for the disk.
            editor.apply();
            return true;
        }
        return false;
    }
}
