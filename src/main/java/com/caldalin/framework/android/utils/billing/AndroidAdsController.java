package com.caldalin.framework.android.utils.billing;

import com.caldalin.framework.general.utils.billing.AdsController;
import com.caldalin.grimwanderings.GrimWanderings;

/**
 * Decides whether ads may be shown from the purchase state reported by billing, and starts the
 * remove-ads purchase.
 */
public class AndroidAdsController extends AdsController {
    private boolean isFullGameVersion = false;
    private boolean purchasesChecked = false;

    public void updateState(boolean isFullGameVersion) {
        // The first report of purchases unlocks the check; until then adIsSafeToShow returns
        // false, so no ad appears before billing has answered.
        purchasesChecked = true;
        this.isFullGameVersion = isFullGameVersion;
    }

    @Override
    public boolean adIsSafeToShow(GrimWanderings grimWanderings) {
       return purchasesChecked && !isFullGameVersion;
    }

    @Override
    public void buyRemoveAds(GrimWanderings grimWanderings) {
        // Uses the activity's billing manager, which must already be created, and always requests
        // the remove-ads product.
        AndroidBillingManagerAbstract billingManager = grimWanderings.billingManager;
        billingManager.initiatePurchaseFlow(AndroidBillingManagerAbstract.FULL_GAME_VERSION_SKU);
    }
}
