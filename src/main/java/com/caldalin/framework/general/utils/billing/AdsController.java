/*
 * Abstract ad-control hooks that take the game activity: buying ad removal and checking whether an
 * ad may be shown.
 */
package com.caldalin.framework.general.utils.billing;

import com.caldalin.grimwanderings.GrimWanderings;

public abstract class AdsController {
    public abstract void buyRemoveAds(GrimWanderings ctx);

    public abstract boolean adIsSafeToShow(GrimWanderings ctx);
}
