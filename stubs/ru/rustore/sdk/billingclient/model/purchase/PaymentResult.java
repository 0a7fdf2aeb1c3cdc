// Stand-in for the RuStore billing SDK's PaymentResult.
package ru.rustore.sdk.billingclient.model.purchase;

public class PaymentResult {
}
