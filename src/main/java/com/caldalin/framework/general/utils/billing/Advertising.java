/*
 * Abstract advertising setup, given the game activity and a public flag, plus a call that shows an
 * interstitial ad.
 */
package com.caldalin.framework.general.utils.billing;

import com.caldalin.grimwanderings.GrimWanderings;

public abstract class Advertising {
    public abstract void initialize(GrimWanderings ctx, boolean isPublic);

    public abstract void showInterstitialAdd();
}
