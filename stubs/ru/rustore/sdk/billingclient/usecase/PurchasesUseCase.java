// Stand-in for the RuStore billing SDK's PurchasesUseCase: nothing is owned and every payment fails.
package ru.rustore.sdk.billingclient.usecase;

import java.util.ArrayList;
import java.util.List;

import ru.rustore.sdk.billingclient.model.purchase.PaymentResult;
import ru.rustore.sdk.billingclient.model.purchase.Purchase;
import ru.rustore.sdk.core.tasks.Task;

public class PurchasesUseCase {
    public Task<List<Purchase>> getPurchases() {
        return new Task<List<Purchase>>(new ArrayList<Purchase>(), null);
    }

    public Task<PaymentResult> purchaseProduct(String productId) {
        return new Task<PaymentResult>(null, new IllegalStateException("No payment in the stand-in"));
    }
}
