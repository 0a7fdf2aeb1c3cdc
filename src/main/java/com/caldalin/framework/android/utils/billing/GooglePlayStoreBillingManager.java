/*
 * Connects a BillingClient when constructed and reports the player's in-app purchases to one
 * listener. Two paths feed reportPurchases: the owned-purchase query, run when setup succeeds and
 * on resumes while the client is ready, and the PurchasesUpdatedListener, which receives the
 * outcome of each purchase flow. reportPurchases keeps only purchases in the PURCHASED state
 * before calling the listener. initiatePurchaseFlow moves to the UI thread, looks up the product
 * details for the given sku and launches the flow; its result arrives later through the update
 * listener, not as a return value.
 */
package com.caldalin.framework.android.utils.billing;

import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.caldalin.grimwanderings.GrimWanderings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Google Play billing. Owned purchases are queried once the connection is set up and on every
 * resume; they and the results of purchase flows go to the listener.
 */
public class GooglePlayStoreBillingManager extends AndroidBillingManagerAbstract {
    /**
     * Gets the billing result and the filtered purchases; the list is never null, so a cancelled
     * or failed flow arrives as an empty list.
     */
    public interface BillingUpdatesListener {
        void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
    }

    private GrimWanderings activity;
    private BillingUpdatesListener listener;
    private BillingClient billingClient;

    public GooglePlayStoreBillingManager(GrimWanderings activity, BillingUpdatesListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Each update from a purchase flow, successful or not, is filtered by reportPurchases
        // before reaching the listener.
        billingClient = BillingClient.newBuilder(activity).setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                reportPurchases(billingResult, purchases);
            }
        }).enablePendingPurchases().build();

        // The connection opens asynchronously, so the first owned-purchase query waits here; a
        // setup with any code other than OK queries nothing.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * A failed query reports nothing, so the last known state stays.
     */
    private void queryPurchases() {
        // Only in-app products are asked for.
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        billingClient.queryPurchasesAsync(params, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    reportPurchases(billingResult, purchases);
                }
            }
        });
    }

    /**
     * Passes on only completed purchases, so a pending payment does not count as owned. A null
     * list is passed on as empty.
     */
    private void reportPurchases(BillingResult billingResult, List<Purchase> purchases) {
        // For a list holding one PENDING and one PURCHASED purchase, the listener gets a list of
        // one, the PURCHASED entry.
        List<Purchase> purchased = new ArrayList<Purchase>();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchased.add(purchase);
                }
            }
        }
        // The billing result goes on unchanged, even when filtering left the list empty.
        listener.onPurchasesUpdated(billingResult, purchased);
    }

    /**
     * Nothing to set up here; the connection starts in the constructor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        // isReady is false until setup finishes, so a resume during that time skips the query and
        // leaves it to onBillingSetupFinished.
        if (billingClient.isReady()) {
            queryPurchases();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    /**
     * Called from the render thread; the product query and the billing flow run on the UI thread.
     */
    @Override
    public void initiatePurchaseFlow(final String sku) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku).setProductType(BillingClient.ProductType.INAPP).build();
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                        .setProductList(Collections.singletonList(product)).build();

                // The reply comes later on a callback; this method returns before any product is
                // found.
                billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                        // Empty when the store is unreachable or does not know the product.
                        if (productDetailsList.isEmpty()) {
                            return;
                        }
                        // Only one product was requested, so the first entry is the one for sku.
                        BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(Collections.singletonList(productParams)).build());
                    }
                });
            }
        });
    }
}
