// Stand-in for Play Billing's SkuDetails (not served): the project only names the type.
package com.android.billingclient.api;

public final class SkuDetails {
    private SkuDetails() {
    }
}
