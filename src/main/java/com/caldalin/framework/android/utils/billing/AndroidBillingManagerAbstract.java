/*
 * Base for the store-specific billing managers, which the activity drives through onCreate,
 * onResume and onNewIntent and which start purchases with initiatePurchaseFlow. Subclasses report
 * ownership through updateIsFullGameVersion. That call posts to the UI thread and updates the ads
 * controller; when the full version is not owned, it also starts ad setup, which AdMob.initialize
 * does only once.
 */
package com.caldalin.framework.android.utils.billing;

import android.content.Intent;
import android.os.Bundle;

import com.caldalin.grimwanderings.GrimWanderings;

public abstract class AndroidBillingManagerAbstract {
    public static final String FULL_GAME_VERSION_SKU = "removeads";

    /**
     * Safe to call from billing callbacks on any thread, because the work is posted to the UI
     * thread.
     */
    public static void updateIsFullGameVersion(final boolean isFullGameVersion, final GrimWanderings game) {
        game.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                game.getUtils().getAdsController().updateState(isFullGameVersion);
                // Ads are set up the first time the full version is reported as not owned.
                if (!isFullGameVersion) game.getUtils().getAdvertising().initialize(game, false);
            }
        });
    }

    public abstract void onCreate(Bundle savedInstanceState);
    public abstract void onResume();
    public abstract void onNewIntent(Intent intent);
    public abstract void initiatePurchaseFlow(final String sku);
}
