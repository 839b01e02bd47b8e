/*
 * Shows an exit bottom sheet in one of two layouts chosen by a boolean argument, one of them with
 * a native ad card. onCreateView inflates the chosen layout and checks each required child view by
 * hand, throwing NullPointerException with the resource name of the first one missing, then stores
 * the result in one of two binding fields. In ad mode, onViewCreated checks remote config and a
 * stored preference, then either builds an AdLoader whose NativeBindingListener receives the
 * inflated ad view and the card, or hides the card. Both modes attach a SheetClickListener to the
 * exit text, and Factory.newInstance supplies the argument.
 */
package evdanex;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.valledex.equalizerpro.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.lx;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import adclient.AdLoaderDelegate;
import adclient.MediaOptionsParcel;

import app.ads.NativeAdManager;
import app.ads.NativeBindingListener;
import app.ads.EmptyAdListener;

import kotlin.Lazy;
import kotlin.Pair;

import adsbinding.AdsHolderBinding;
import app.nativead.NativeAdBinding;

import config.ConfigManager;

import app.databinding.CardFrameBinding;
import databinding.BottomSheetExitAdsBinding;
import databinding.BottomSheetExitBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.homenew.SheetClickListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;

import androidx.core.os.BundleKt;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

/**
 * The "is_show_ads" argument picks one of two layouts. onCreateView sets only the matching binding
 * field, and onViewCreated reads the binding chosen by the same flag, so both must see the same value.
 */
public final class ExitBottomSheetFragment extends BottomSheetDialogFragment {
    public BottomSheetExitBinding bindingNoAds;
    public BottomSheetExitAdsBinding bindingAds;
    /**
     * The lazy yields the argument once and caches it; with no arguments it yields null, and the
     * checkNotNull call after each getValue then throws NullPointerException.
     */
    public final Lazy showAdsLazy;

    public ExitBottomSheetFragment() {
        ShowAdsSource showAdsSource = new ShowAdsSource();
        // ShowAdsSource reads getArguments only when first invoked, so building it here, before
        // Factory.newInstance calls setArguments, still sees the arguments.
        showAdsLazy = kotlin.LazyKt.lazy(showAdsSource);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Boolean showAds = (Boolean) showAdsLazy.getValue();
        Intrinsics.checkNotNull(showAds);
        if (showAds) {
            // Inflated with attachToRoot false; the fragment framework adds the returned root to
            // the sheet itself.
            View inflate = inflater.inflate(R.layout.bottom_sheet_exit_ads,
                    container, false);
            int id = R.id.nativeExit;
            // A null nativeExitView falls through to the throw after this block, with id still
            // R.id.nativeExit.
            View nativeExitView = ViewBindings.findChildViewById(inflate, id);
            if (nativeExitView != null) {
                // The native ad container holds a shimmer placeholder whose children must all be present
                int containerId = R.id.holderAds;
                View holderView = ViewBindings.findChildViewById(nativeExitView, containerId);
                if (holderView == null) {
                    String message = "Missing required view with ID: ";
                    throw new NullPointerException(message.concat(
                            nativeExitView.getResources().getResourceName(containerId)));
                }
                // holderId follows the chain of checks, so when a lookup fails it still names that
                // view. For example, if tvOpenAds is missing, the chain stops with holderId set to
                // R.id.tvOpenAds and holderComplete false.
                int holderId = R.id.imgIcon;
                ShimmerFrameLayout shimmerLayout = null;
                boolean holderComplete = false;
                if ((ImageView) ViewBindings.findChildViewById(holderView, holderId) != null) {
                    // The holder view itself is the shimmer layout. This cast runs only after the
                    // icon check passes, so shimmerLayout is non-null whenever holderComplete is
                    // true.
                    shimmerLayout = (ShimmerFrameLayout) holderView;
                    holderId = R.id.tvAds;
                    if ((TextView) ViewBindings.findChildViewById(holderView, holderId) != null) {
                        holderId = R.id.tvMessageAds;
                        if ((TextView) ViewBindings.findChildViewById(holderView, holderId) != null) {
                            holderId = R.id.tvOpenAds;
                            if ((TextView) ViewBindings.findChildViewById(holderView, holderId) != null) {
                                holderId = R.id.tvTitleAds;
                                if ((TextView) ViewBindings.findChildViewById(holderView, holderId) != null) {
                                    holderId = R.id.unifiedAdView;
                                    holderComplete =
                                            (NativeAdView) ViewBindings.findChildViewById(holderView, holderId) != null;
                                }
                            }
                        }
                    }
                }
                if (!holderComplete) {
                    String message = "Missing required view with ID: ";
                    throw new NullPointerException(message.concat(
                            holderView.getResources().getResourceName(holderId)));
                }
                AdsHolderBinding holderAds = new AdsHolderBinding(shimmerLayout);
                containerId = R.id.nativeAdsContainer;
                FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(nativeExitView, containerId);
                if (frameLayout1 == null) {
                    String message = "Missing required view with ID: ";
                    throw new NullPointerException(message.concat(
                            nativeExitView.getResources().getResourceName(containerId)));
                }
                // Bundles the card root, the shimmer holder and the ad container; onViewCreated
                // reads this back as the CardFrameBinding nativeExit.
                CardFrameBinding cardFrameBinding = new CardFrameBinding((FrameLayout) nativeExitView, holderAds, frameLayout1, 1);
                // id is reused so that the throw below names tvExit when the exit text is missing.
                id = R.id.tvExit;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView != null) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    BottomSheetExitAdsBinding qBinding = new BottomSheetExitAdsBinding(
                            root,
                            cardFrameBinding,
                            textView
                    );
                    bindingAds = qBinding;
                    Intrinsics.checkNotNullExpressionValue(root, "{\n        _bindingAds = \u2026    bindingAds.root\n    }");
                    return root;
                }
            }
            String message = "Missing required view with ID: ";
            throw new NullPointerException(message.concat(inflate.getResources().getResourceName(id)));
        }
        // The no-ads layout requires tvExit, tvHint, tvMessage and viewMessage, and a missing one
        // throws; the binding keeps tvExit and viewMessage along with the root.
        View inflate = inflater.inflate(R.layout.bottom_sheet_exit, container, false);
        int id2 = R.id.tvExit;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id2);
        if (textView != null) {
            id2 = R.id.tvHint;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id2);
            if (textView2 != null) {
                id2 = R.id.tvMessage;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id2);
                if (textView3 != null) {
                    id2 = R.id.viewMessage;
                    View viewMessage = ViewBindings.findChildViewById(inflate, id2);
                    if (viewMessage != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        BottomSheetExitBinding binding = new BottomSheetExitBinding(
                                root,
                                textView,
                                viewMessage
                        );
                        bindingNoAds = binding;
                        Intrinsics.checkNotNullExpressionValue(root, "{\n        _binding = Bot\u2026       binding.root\n    }");
                        return root;
                    }
                }
            }
        }
        // id2 holds the last ID tried, so the message names the first missing view.
        String message2 = "Missing required view with ID: ";
        throw new NullPointerException(message2.concat(inflate.getResources().getResourceName(id2)));
    }

    /**
     * Runs after onCreateView, so the binding field chosen by the same cached flag is already set;
     * the checkNotNull calls on the bindings guard that.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Boolean showAds = (Boolean) showAdsLazy.getValue();
        Intrinsics.checkNotNull(showAds);
        if (showAds) {
            // Without an attached activity, no ad is loaded and the card keeps its inflated
            // visibility, but the exit listener below is still attached.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                NativeAdManager instance = NativeAdManager.Holder.instance;
                BottomSheetExitAdsBinding qBinding = bindingAds;
                Intrinsics.checkNotNull(qBinding);
                CardFrameBinding nativeExit = qBinding.nativeExit;
                Intrinsics.checkNotNullExpressionValue(nativeExit, "bindingAds.nativeExit");
                instance.getClass();
                // Loading requires the remote "is_show_native" flag, the "is_enable_ads"
                // preference (default true) and the remote "is_show_native_exit_dialog" flag. Any
                // false one hides the container and loads nothing.
                if (ConfigManager.getInstance().getBoolean("is_show_native")) {
                    String str = "Ads_Open";
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences(str, 0);
                    String str2 = "is_enable_ads";
                    boolean isShow = sharedPreferences.getBoolean(str2, true);
                    if (isShow) {
                        // isShow is reused for the exit flag, so after this block it is false when
                        // either the preference or the exit flag is false.
                        isShow = ConfigManager.getInstance().getBoolean("is_show_native_exit_dialog");
                        if (isShow) {
                            // A new ad card is inflated with no parent on every call, so each
                            // sheet gets its own card.
                            LayoutInflater inflater = activity.getLayoutInflater();
                            int layout = R.layout.ad_native_admob_exit;
                            View inflate = inflater.inflate(
                                    layout,
                                    null,
                                    false
                            );
                            // This uses the same presence chain as onCreateView: id ends on the
                            // view that failed, and adView stays null unless every earlier check
                            // passed.
                            int id = R.id.imgIcon;
                            NativeAdView adView = null;
                            if ((ImageView) ViewBindings.findChildViewById(inflate, id) != null) {
                                id = R.id.tvAds;
                                if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                    id = R.id.tvMessageAds;
                                    if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                        id = R.id.tvOpenAds;
                                        if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                            id = R.id.tvTitleAds;
                                            if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                id = R.id.unifiedAdView;
                                                adView = (NativeAdView) ViewBindings.findChildViewById(inflate, id);
                                            }
                                        }
                                    }
                                }
                            }
                            if (adView != null) {
                                // The ad layout's root must be a CardView for this cast to
                                // succeed.
                                NativeAdBinding binding = new NativeAdBinding(
                                        (CardView) inflate,
                                        adView
                                );
                                int exitId = R.string.id_admob_native_exit;
                                // The ad unit ID comes from a string resource; the
                                // checkNotNullExpressionValue text appears only in its exception
                                // message.
                                String adsExit = activity.getString(exitId);
                                Intrinsics.checkNotNullExpressionValue(adsExit, "if (BuildConfig.DEBUG) {\u2026ob_native_exit)\n        }");
                                AdLoader.Builder builder = new AdLoader.Builder(activity, adsExit);
                                AdLoaderDelegate loaderDelegate = builder.delegate;
                                // The listener receives the manager, the new ad card and the
                                // sheet's nativeExit card, and it is wrapped before registration
                                // with the loader's delegate.
                                NativeBindingListener nativeListener = new NativeBindingListener(instance, binding, nativeExit);

                                try {
                                    lx listenerWrapper = new lx(nativeListener);
                                    loaderDelegate.addNativeAdListener(listenerWrapper);
                                } catch (RemoteException e) {
                                    String message = "Failed to add google native ad listener";
                                    com.google.android.gms.internal.ads.z30.h(message, e);
                                }

                                EmptyAdListener adListener = new EmptyAdListener();
                                // The loader's ad listener is an EmptyAdListener.
                                builder.withAdListener(adListener);
                                VideoOptions.Builder builder2 = new VideoOptions.Builder();
                                // VideoOptions built from a fresh builder keep the builder's
                                // defaults.
                                VideoOptions options = new VideoOptions(builder2);
                                int id4 = 4;

                                try {
                                    // Native ad options are passed as a parcel; a RemoteException
                                    // while setting them is logged, and the loader is still built.
                                    bn adOptionsParcel = new bn(id4, false, -1, false, 1, new MediaOptionsParcel(options), false, 0, 0, false);
                                    loaderDelegate.setNativeAdOptions(adOptionsParcel);
                                } catch (RemoteException e) {
                                    String message2 = "Failed to specify native ad options";
                                    com.google.android.gms.internal.ads.z30.h(message2, e);
                                }
                                AdLoader adLoader = builder.build();
                                AdRequest.Builder builderOptions = new AdRequest.Builder();
                                // The request carries only builder defaults, and results arrive
                                // through the listeners registered above.
                                AdRequest adRequest = new AdRequest(builderOptions);
                                adLoader.loadAd(adRequest);
                            } else {
                                String message3 = "Missing required view with ID: ";
                                throw new NullPointerException(message3.concat(inflate.getResources().getResourceName(id)));
                            }
                        }
                    }
                    // Example: with the preference true and the exit flag false, isShow is false
                    // and the card is hidden; with both true, the card stays visible while the ad
                    // loads.
                    if (!isShow) {
                        nativeExit.rootLayout.setVisibility(View.GONE);
                    }
                } else {
                    nativeExit.rootLayout.setVisibility(View.GONE);
                }
            }

            BottomSheetExitAdsBinding qBinding = bindingAds;
            Intrinsics.checkNotNull(qBinding);
            // Built the same way as the listener in the no-ads branch, so tvExit behaves alike in
            // both layouts.
            SheetClickListener sclChild = new SheetClickListener(1, this);
            TextView tvExit = qBinding.tvExit;
            tvExit.setOnClickListener(sclChild);
        } else {
            BottomSheetExitBinding rBinding = bindingNoAds;
            Intrinsics.checkNotNull(rBinding);
            SheetClickListener child = new SheetClickListener(1, this);
            rBinding.tvExit.setOnClickListener(child);
        }
    }

    /**
     * Supplies the lazy value from the fragment's arguments; as an inner class it reads them from
     * the enclosing fragment.
     */
    private final class ShowAdsSource extends Lambda implements Function0 {
        ShowAdsSource() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Bundle bundle = getArguments();
            // Bundle.getBoolean returns false for a missing key, so a Bundle without is_show_ads
            // gives false, while having no Bundle at all gives null.
            Boolean bool = bundle != null ? bundle.getBoolean("is_show_ads") : null;
            return bool;
        }
    }

    public static final class Factory {
        /**
         * newInstance(true) builds a fragment whose arguments hold is_show_ads = true, which
         * selects the ad layout.
         */
        public static ExitBottomSheetFragment newInstance(boolean b) {
            ExitBottomSheetFragment fragment = new ExitBottomSheetFragment();
            Pair[] pairs = new Pair[1];
            Boolean boxVal = b;
            Pair<String, Boolean> pair = new Pair<>("is_show_ads", boxVal);
            pairs[0] = pair;
            Bundle bundle = BundleKt.bundleOf(pairs);
            // Arguments are set before the fragment is shown, so the lazy flag reads them on first
            // use in onCreateView.
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
