/*
 * Builds the Google Play billing manager together with a listener that turns each purchases update
 * into a single owned or not-owned flag for the full version.
 */
package com.caldalin.framework.android.utils.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.caldalin.grimwanderings.GrimWanderings;

import java.util.List;

public class AndroidBillingManagerFactory {
    public static AndroidBillingManagerAbstract create(final GrimWanderings activity) {
       return new GooglePlayStoreBillingManager(activity, new GooglePlayStoreBillingManager.BillingUpdatesListener(){
           @Override
           public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
               boolean isFullGameVersion = false;
               // Scans every purchase's product list for the remove-ads product and stops at the
               // first match; an empty list gives false, which reports the full version as not
               // owned and lets ads start.
               for (Purchase purchase : purchases) {
                   List<String> products = purchase.getProducts();

                   for (String product : products) {
                       if (product.equals(AndroidBillingManagerAbstract.FULL_GAME_VERSION_SKU)) {
                           isFullGameVersion = true;
                           break;
                       }
                   }

                   if (isFullGameVersion) {
                       break;
                   }
               }

               GooglePlayStoreBillingManager.updateIsFullGameVersion(isFullGameVersion, activity);
           }
       });
    }

}
