/*
 * Bundles the Android versions of the shared utility services: rate suggestion, ads gating,
 * interstitial ads and platform constants. The constructor creates one instance of each and every
 * getter returns that same instance. State kept inside them, such as the purchase state in the ads
 * controller or the last ad time, therefore persists for as long as this object does. openUrl
 * starts a browser through the game's singleton activity.
 */
package com.caldalin.framework.android.utils;

import android.content.Intent;
import android.net.Uri;

import com.caldalin.framework.android.utils.billing.AdMob;
import com.caldalin.framework.android.utils.billing.AndroidAdsController;
import com.caldalin.framework.general.utils.AppRateSuggester;
import com.caldalin.framework.general.utils.PlatformConstants;
import com.caldalin.framework.general.utils.Utils;
import com.caldalin.grimwanderings.GrimWanderings;

public class AndroidUtils extends Utils {
    private AndroidAppRateSuggester androidAppRateSuggester;
    private AndroidAdsController androidAdsController;
    private AdMob addMob;
    private AndroidPlatformConstants androidPlatformConstants;

    public AndroidUtils() {
        androidAppRateSuggester = new AndroidAppRateSuggester();
        androidAdsController = new AndroidAdsController();
        addMob = new AdMob();
        androidPlatformConstants = new AndroidPlatformConstants();
    }
    @Override
    public void openUrl(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Wrapping the intent in a chooser lets the user pick an app each time, and the URL itself
        // is used as the chooser title.
        GrimWanderings.getInstance().startActivity(Intent.createChooser(browserIntent, url));
    }

    @Override
    public AppRateSuggester getAppRateSuggester() {
        return androidAppRateSuggester;
    }

    @Override
    public AndroidAdsController getAdsController() {
        return androidAdsController;
    }

    @Override
    public AdMob getAdvertising() {
        return addMob;
    }

    @Override
    public PlatformConstants getPlatformConstants() {
        return androidPlatformConstants;
    }
}
