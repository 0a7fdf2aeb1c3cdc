// Stand-in for the RuStore billing SDK's RuStoreBillingClient.
package ru.rustore.sdk.billingclient;

import android.content.Intent;

import ru.rustore.sdk.billingclient.usecase.PurchasesUseCase;

public class RuStoreBillingClient {
    private final PurchasesUseCase purchases = new PurchasesUseCase();

    public PurchasesUseCase getPurchases() {
        return purchases;
    }

    /**
     * The intent is ignored; RuStore handles payment deeplinks.
     */
    public void onNewIntent(Intent intent) {
    }
}
