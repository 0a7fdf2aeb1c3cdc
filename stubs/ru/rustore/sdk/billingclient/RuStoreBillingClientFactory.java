// Stand-in for the RuStore billing SDK's RuStoreBillingClientFactory.
package ru.rustore.sdk.billingclient;

import android.content.Context;

public class RuStoreBillingClientFactory {
    public static final RuStoreBillingClientFactory INSTANCE = new RuStoreBillingClientFactory();

    /**
     * The arguments are ignored, unlike in RuStore's factory.
     */
    public RuStoreBillingClient create(Context context, String consoleApplicationId, String deeplinkScheme) {
        return new RuStoreBillingClient();
    }
}
