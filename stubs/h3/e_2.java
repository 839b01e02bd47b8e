// Stand-in for Play Billing's ProductDetailsResponseListener under the obfuscated name the project's lines use.
package h3;

import com.android.billingclient.api.c_2;

import java.util.ArrayList;

public interface e_2 {
    // onProductDetailsResponse
    void applyPrices(c_2 billingResult, ArrayList list);
}
