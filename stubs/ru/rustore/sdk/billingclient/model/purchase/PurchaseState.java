// Stand-in for the RuStore billing SDK's PurchaseState.
package ru.rustore.sdk.billingclient.model.purchase;

public enum PurchaseState {
    CONFIRMED
}
