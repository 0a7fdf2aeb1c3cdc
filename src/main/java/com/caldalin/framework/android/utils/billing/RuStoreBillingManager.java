/*
 * Billing through the RuStore SDK. The client is created in the constructor, and purchases are
 * queried then, on every resume and after each successful payment. Each successful query forwards
 * whether a confirmed remove-ads purchase exists to updateIsFullGameVersion. Failed queries and
 * failed payments change nothing, so the ads controller keeps its previous state. The deep-link
 * schema and intent forwarding let the SDK receive the result when the payment flow returns to the
 * app.
 */
package com.caldalin.framework.android.utils.billing;

import android.content.Intent;
import android.os.Bundle;

import com.caldalin.grimwanderings.GrimWanderings;

import java.util.List;

import ru.rustore.sdk.billingclient.RuStoreBillingClient;
import ru.rustore.sdk.billingclient.RuStoreBillingClientFactory;
import ru.rustore.sdk.billingclient.model.purchase.PaymentResult;
import ru.rustore.sdk.billingclient.model.purchase.Purchase;
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState;
import ru.rustore.sdk.core.tasks.OnCompleteListener;

public class RuStoreBillingManager extends AndroidBillingManagerAbstract {
    private static final String CONSOLE_APPLICATION_ID = "YOUR_CONSOLE_APPLICATION_ID";
    private static final String DEEPLINK_SCHEMA = "grimwanderings";

    RuStoreBillingClient billingClient;
    GrimWanderings activity;

    public RuStoreBillingManager(GrimWanderings activity) {
        this.activity = activity;
        this.billingClient = RuStoreBillingClientFactory.INSTANCE.create(this.activity, CONSOLE_APPLICATION_ID, DEEPLINK_SCHEMA);

        queryPurchases();
    }

    private void queryPurchases() {
        billingClient.getPurchases().getPurchases().addOnCompleteListener(new OnCompleteListener<List<Purchase>>() {
            @Override
            public void onSuccess(List<Purchase> result) {
                updateIsFullGameVersion(checkHaveTheFullVersion(result), activity);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private boolean checkHaveTheFullVersion(List<Purchase> purchases) {
        // Purchases with no purchase id are skipped; only a CONFIRMED purchase of the remove-ads
        // product counts, so pending or other states report the full version as not owned.
        for(Purchase purchase : purchases) {
            if(purchase.getPurchaseId() == null)
                    continue;

            if(purchase.getProductId().equals(FULL_GAME_VERSION_SKU) && purchase.getPurchaseState() == PurchaseState.CONFIRMED) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onCreate(Bundle saveInstances) {
        // The launch intent is passed only on a fresh start; when the activity is recreated with
        // saved state, it is not handed over again.
        if(saveInstances == null) {
            billingClient.onNewIntent(activity.getIntent());
        }
    }

    @Override
    public void onResume() {
        queryPurchases();
    }

    @Override
    public void onNewIntent(Intent intent) {
        billingClient.onNewIntent(intent);
    }

    /**
     * Always buys FULL_GAME_VERSION_SKU whatever sku is passed. On success, ownership is re-read
     * through queryPurchases instead of being taken from the payment result.
     */
    public void initiatePurchaseFlow(final String sku) {
        billingClient.getPurchases().purchaseProduct(FULL_GAME_VERSION_SKU).addOnCompleteListener(new OnCompleteListener<PaymentResult>() {
            @Override
            public void onSuccess(PaymentResult result) {
                queryPurchases();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
