package premium;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * Premium screen state: the subscription's product details, the price and discount of each plan,
 * the product picked for purchase and the network state. Each field under a second name is the
 * same object as the field above it.
 */
public final class PremiumViewModel extends ViewModel {
    public final ArrayList productDetailsList = new ArrayList();
    public final ArrayList productList = productDetailsList;

    public final MutableLiveData<String> weeklyPrice = new MutableLiveData<>();
    public final MutableLiveData<String> monthlyPrice = new MutableLiveData<>();
    public final MutableLiveData<String> yearlyPrice = new MutableLiveData<>();
    public final MutableLiveData<String> weeklyDiscount = new MutableLiveData<>();
    public final MutableLiveData<String> monthlyDiscount = new MutableLiveData<>();
    public final MutableLiveData<String> yearlyDiscount = new MutableLiveData<>();

    /** The product whose billing flow starts when a value is posted. */
    public final MutableLiveData<Object> productDetails = new MutableLiveData<>();
    public final MutableLiveData<Object> selectedProduct = productDetails;

    /** true while a purchase is being started; false when there is no network. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isNetworkAvailable = loading;
}
