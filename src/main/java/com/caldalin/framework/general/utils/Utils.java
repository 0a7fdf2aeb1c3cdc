/*
 * Abstract gateway to platform services. Each getter returns a platform implementation of
 * constants, rate suggestion, advertising or ad control, and openUrl passes a URL to the platform.
 */
package com.caldalin.framework.general.utils;

import com.caldalin.framework.general.utils.billing.AdsController;
import com.caldalin.framework.general.utils.billing.Advertising;

public abstract class Utils {

    public abstract PlatformConstants getPlatformConstants();

    public abstract AppRateSuggester getAppRateSuggester();

    public abstract Advertising getAdvertising();

    public abstract AdsController getAdsController();

    public abstract void openUrl(String url);
}
