/*
 * Lets the user pick an app language from a list, then stores it and opens the next screen. The
 * binding and LanguageViewModel are both created lazily, on first access. onCreate wires the two
 * confirm views, reads the re_change_language extra, asks the view model to load languages for the
 * current default locale, and picks a layout from the language_screen_case value. The languages
 * LiveData fills the RecyclerView and seeds the selected code with the first entry;
 * onLanguageSelected overwrites that code and setLanguage reads it. When reChangeLanguage is true,
 * setLanguage hands off to SetLanguageContinuation; otherwise it saves the code itself and
 * restarts HomeNewActivity in a new, cleared task.
 */
package com.valledex.equalizerpro.ui.component.language;

import app.ads.ActivityLauncher;
import app.ads.NativeAdManager;
import app.ui.LocaleActivity;
import app.dordavo.ui.AnalyticsObserver;
import app.databinding.ActivityLanguageBinding;
import app.language.list.LanguageActivityClickListener;
import app.language.list.LanguageActivityFieldClickListener;
import app.language.list.LanguageAdapter;
import app.language.list.LanguageViewModel;
import app.language.list.OnLanguageSelectedListener;
import app.model.Language;
import nativead.NativeAdsBinding;
import nativead.NativeAdsMediumBotBinding;
import nativead.NativeAdsMediumTopBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import lb.f_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LanguageActivity extends LocaleActivity implements OnLanguageSelectedListener {

    /**
     * Holds the ActivityLanguageBinding. The inflation lambda runs once, on the first getBinding()
     * call, and later calls return the same binding.
     */
    public final Lazy bindingLazy;

    /**
     * Resolves LanguageViewModel from the activity's ViewModelStore with the default factory and
     * creation extras, only when getViewModel() is first called, so repeated calls return the same
     * instance.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Chooses which path setLanguage takes: true sends the user on through
     * SetLanguageContinuation, and false stores the language and restarts HomeNewActivity. It
     * starts as true here and onCreate replaces it with the re_change_language extra, which also
     * defaults to true when absent.
     */
    public boolean reChangeLanguage;

    public static final int initialIndex = 0;

    public LanguageActivity() {
        super();
        // Inflates activity_language and binds its views.
        final class LanguageActivityGetBinding extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Inflated with no parent and attachToRoot false, because the returned root is
                // later passed to setContentView in initViews.
                View view = LanguageActivity.this.getLayoutInflater()
                        .inflate(com.valledex.equalizerpro.R.layout.activity_language, null, false);
                // missingId is moved forward before each lookup, so if a required view is absent
                // the exception at the end names the first view not found. For example, if
                // ivSetLanguage is missing, missingId still holds ivSetLanguage when control falls
                // through to the throw.
                int missingId = com.valledex.equalizerpro.R.id.flToolbarLanguage;
                FrameLayout flToolbarLanguage = (FrameLayout) ViewBindings.findChildViewById(view,
                        com.valledex.equalizerpro.R.id.flToolbarLanguage);
                if (flToolbarLanguage != null) {
                    missingId = com.valledex.equalizerpro.R.id.ivSetLanguage;
                    ImageView ivSetLanguage = (ImageView) ViewBindings.findChildViewById(view,
                            com.valledex.equalizerpro.R.id.ivSetLanguage);
                    if (ivSetLanguage != null) {
                        missingId = com.valledex.equalizerpro.R.id.nativeAds;
                        View nativeAdsView = ViewBindings.findChildViewById(view,
                                com.valledex.equalizerpro.R.id.nativeAds);
                        if (nativeAdsView != null) {
                            // Each ad include must itself contain native_ad_container. This inner
                            // check throws at once, naming that ID, rather than falling through,
                            // because at this point missingId still points at the include.
                            FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(nativeAdsView,
                                    com.valledex.equalizerpro.R.id.native_ad_container);
                            if (nativeAdContainer == null) {
                                String resourceName = nativeAdsView.getResources()
                                        .getResourceName(com.valledex.equalizerpro.R.id.native_ad_container);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            NativeAdsBinding nativeAds = new NativeAdsBinding((FrameLayout) nativeAdsView,
                                    nativeAdContainer);
                            missingId = com.valledex.equalizerpro.R.id.nativeAdsMediumBot;
                            View nativeAdsMediumBotView = ViewBindings.findChildViewById(view,
                                    com.valledex.equalizerpro.R.id.nativeAdsMediumBot);
                            if (nativeAdsMediumBotView != null) {
                                FrameLayout mediumBotContainer = (FrameLayout) ViewBindings.findChildViewById(
                                        nativeAdsMediumBotView, com.valledex.equalizerpro.R.id.native_ad_container);
                                if (mediumBotContainer == null) {
                                    String resourceName = nativeAdsMediumBotView.getResources()
                                            .getResourceName(com.valledex.equalizerpro.R.id.native_ad_container);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                                NativeAdsMediumBotBinding nativeAdsMediumBot = new NativeAdsMediumBotBinding(
                                        (FrameLayout) nativeAdsMediumBotView, mediumBotContainer);
                                missingId = com.valledex.equalizerpro.R.id.nativeAdsMediumTop;
                                View nativeAdsMediumTopView = ViewBindings.findChildViewById(view,
                                        com.valledex.equalizerpro.R.id.nativeAdsMediumTop);
                                if (nativeAdsMediumTopView != null) {
                                    FrameLayout mediumTopContainer = (FrameLayout) ViewBindings.findChildViewById(
                                            nativeAdsMediumTopView,
                                            com.valledex.equalizerpro.R.id.native_ad_container);
                                    if (mediumTopContainer == null) {
                                        String resourceName = nativeAdsMediumTopView.getResources()
                                                .getResourceName(com.valledex.equalizerpro.R.id.native_ad_container);
                                        throw new NullPointerException("Missing required view with ID: "
                                                .concat(resourceName));
                                    }
                                    NativeAdsMediumTopBinding nativeAdsMediumTop = new NativeAdsMediumTopBinding(
                                            (FrameLayout) nativeAdsMediumTopView, mediumTopContainer);
                                    missingId = com.valledex.equalizerpro.R.id.rvLanguage;
                                    RecyclerView rvLanguage = (RecyclerView) ViewBindings.findChildViewById(view,
                                            com.valledex.equalizerpro.R.id.rvLanguage);
                                    if (rvLanguage != null) {
                                        missingId = com.valledex.equalizerpro.R.id.tvApply;
                                        TextView tvApply = (TextView) ViewBindings.findChildViewById(view,
                                                com.valledex.equalizerpro.R.id.tvApply);
                                        if (tvApply != null) {
                                            // Reached only when every required view and nested
                                            // container was found; every other path ends in the
                                            // NullPointerException below.
                                            return new ActivityLanguageBinding((ConstraintLayout) view,
                                                    flToolbarLanguage, ivSetLanguage, nativeAds, nativeAdsMediumBot,
                                                    nativeAdsMediumTop, rvLanguage, tvApply);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public LanguageActivityGetBinding() {
                super(0);
            }
        }
        LanguageActivityGetBinding bindingInitializer = new LanguageActivityGetBinding();
        // LazyKt.lazy defers the lambda above until the first getBinding() call instead of
        // inflating during construction.
        this.bindingLazy = LazyKt.lazy(bindingInitializer);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // ViewModelLazy takes the view model class plus suppliers for the store, the factory and
        // the extras. Each supplier reads from this activity only when the view model is first
        // requested.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LanguageViewModel.class), new ViewModelStoreProvider(this),
                factoryProvider, new ActivityLazyProvider(this));
        this.reChangeLanguage = true;
    }

    @Override
    public final void initViews() {
        // Sets the root of the lazily created binding as the content view; if getBinding() ran
        // earlier, the tree inflated then is reused, not inflated again.
        setContentView(this.getBinding().root);
    }

    @Override
    public final void initObservers() {
        LiveData languagesLiveData = this.getViewModel().languageLiveData;

        // Fills the language list and preselects its first entry.
        final class LanguageActivityInitObservers extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                // Each emission builds a new layout manager and adapter and resets the view
                // model's selected code, so a later emission replaces a choice the user already
                // made.
                List list = (List) value;
                LanguageActivity activity = LanguageActivity.this;
                activity.getBinding().rvLanguage.setLayoutManager(new LinearLayoutManager(activity));
                RecyclerView recyclerView = activity.getBinding().rvLanguage;
                // Throws NullPointerException if the LiveData emits null.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                recyclerView.setAdapter(new LanguageAdapter(list, activity));
                // Seeds the selection with the first entry, so setLanguage has a code even if the
                // user taps nothing. The list must hold at least one language, because get(0) on
                // an empty list throws IndexOutOfBoundsException.
                activity.getViewModel().setSelectedLanguageCode(((Language) list.get(0)).code);
                return Unit.INSTANCE;
            }

            public LanguageActivityInitObservers() {
                super(1);
            }
        }
        LanguageActivityInitObservers observer = new LanguageActivityInitObservers();

        // With the activity as lifecycle owner, LiveData delivers updates only while the activity
        // is at least started and removes the observer when it is destroyed. The lambda is wrapped
        // in AnalyticsObserver before it is registered.
        languagesLiveData.observe(this, new AnalyticsObserver(4, observer));
    }

    // Shows one native ad variant and anchors the language list above it.
    public final void updateLayoutForCase() {
        // Cloning copies the current constraints of every child of the root, so when applyTo runs
        // only the connections changed below differ.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this.getBinding().root);
        NativeAdManager adManager = NativeAdManager.Holder.instance;
        // Type 1 shows the medium Top ad container, type 2 the medium Bot one, and any other value
        // the standard nativeAds container. The other two are set GONE (8) and the chosen one
        // VISIBLE (0).
        if (NativeAdManager.getLanguageScreenType() == 1L) {
            this.getBinding().nativeAdsMediumTop.root.setVisibility(0);
            this.getBinding().nativeAdsMediumBot.root.setVisibility(8);
            this.getBinding().nativeAds.root.setVisibility(8);
            // The connect arguments are ConstraintSet constants: 7 is END, 4 is BOTTOM, 3 is TOP
            // and 0 is the parent ID. So the list's end is pinned to the parent's end and its
            // bottom to the top of the visible ad, which keeps the list above the ad.
            constraintSet.connect(this.getBinding().rvLanguage.getId(), 7, 0, 7);
            constraintSet.connect(this.getBinding().rvLanguage.getId(), 4,
                    this.getBinding().nativeAdsMediumTop.root.getId(), 3);
            // The ad loads into the container that was just made visible, tagged screen_language.
            adManager.loadNativeAd(this, this.getBinding().nativeAdsMediumTop.root, "screen_language");
        } else if (NativeAdManager.getLanguageScreenType() == 2L) {
            this.getBinding().nativeAdsMediumTop.root.setVisibility(8);
            this.getBinding().nativeAdsMediumBot.root.setVisibility(0);
            this.getBinding().nativeAds.root.setVisibility(8);
            constraintSet.connect(this.getBinding().rvLanguage.getId(), 7, 0, 7);
            constraintSet.connect(this.getBinding().rvLanguage.getId(), 4,
                    this.getBinding().nativeAdsMediumBot.root.getId(), 3);
            adManager.loadNativeAd(this, this.getBinding().nativeAdsMediumBot.root, "screen_language");
        } else {
            this.getBinding().nativeAds.root.setVisibility(0);
            this.getBinding().nativeAdsMediumTop.root.setVisibility(8);
            this.getBinding().nativeAdsMediumBot.root.setVisibility(8);
            constraintSet.connect(this.getBinding().rvLanguage.getId(), 7, 0, 7);
            constraintSet.connect(this.getBinding().rvLanguage.getId(), 4,
                    this.getBinding().nativeAds.root.getId(), 3);
            adManager.loadNativeAd(this, this.getBinding().nativeAds.root, "screen_language");
        }
        // Nothing changes on screen until applyTo writes the edited constraints back onto the
        // root.
        constraintSet.applyTo(this.getBinding().root);
        // Hides the apply text in this layout. The visibility of ivSetLanguage is not touched
        // here, which leaves it as the confirm control.
        this.getBinding().tvApply.setVisibility(8);
    }

    public final ActivityLanguageBinding getBinding() {
        return (ActivityLanguageBinding) this.bindingLazy.getValue();
    }

    public final LanguageViewModel getViewModel() {
        return (LanguageViewModel) this.viewModelLazy.getValue();
    }

    public final void setLanguage() {
        // Reads the most recently set code: either the first list entry set by the observer or the
        // code passed to onLanguageSelected.
        String selectedLanguageCode = this.getViewModel().selectedLanguageCode;
        if (this.reChangeLanguage) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            // Runs in the activity's lifecycle scope on the main dispatcher, so the launched work
            // is cancelled if the activity is destroyed before it completes.
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetLanguageContinuation(selectedLanguageCode, this, null));
        } else {
            // Example: a selected code of "fr" sets the default locale to new Locale("fr") and
            // stores "fr" under key_app_language. The key_change_language flag set to true is what
            // onCreate checks in case 2.
            Locale.setDefault(new Locale(selectedLanguageCode));
            // Mode 0 is MODE_PRIVATE. The file name and keys match those used in
            // SetLanguageContinuation and in onCreate.
            SharedPreferences sharedPref = this.getSharedPreferences("app_shared_preference", 0);
            sharedPref.edit().putString("key_app_language", selectedLanguageCode).apply();
            sharedPref.edit().putBoolean("key_change_language", true).apply();
            Intent intent = new Intent(this, HomeNewActivity.class);
            // CLEAR_TASK works only with FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityLauncher.launch(this, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate runs before the binding is used and the listeners are attached.
        super.onCreate(bundle);
        ActivityLanguageBinding binding = this.getBinding();
        binding.ivSetLanguage.setOnClickListener(new LanguageActivityClickListener(this));
        LanguageActivityFieldClickListener applyClickListener = new LanguageActivityFieldClickListener(this);
        binding.tvApply.setOnClickListener(applyClickListener);
        // When the extra is missing it defaults to true, so a caller must pass false explicitly to
        // take the HomeNewActivity restart path.
        this.reChangeLanguage = this.getIntent().getBooleanExtra("re_change_language", true);
        LanguageViewModel viewModel = this.getViewModel();
        // Passes the language code of the current default locale, for example "en", to
        // loadLanguages; the null check throws if getLanguage returns null.
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        viewModel.loadLanguages(this, language);
        // Value 1 always uses the ad layout. Value 2 uses it only when key_change_language was
        // already stored as true by either save path. Any other value, including 0, hides
        // ivSetLanguage and shows tvApply, and no ad is loaded. Example: with case 2 and no stored
        // flag, the apply button shows; once a language has been saved, the same case shows the ad
        // layout.
        long languageScreenCase = f_2.b().c("language_screen_case");
        if (languageScreenCase == 1L) {
            this.updateLayoutForCase();
        } else if (languageScreenCase == 2L) {
            if (this.getSharedPreferences("app_shared_preference", 0).getBoolean("key_change_language", false)) {
                this.updateLayoutForCase();
            } else {
                this.getBinding().ivSetLanguage.setVisibility(8);
                this.getBinding().tvApply.setVisibility(0);
            }
        } else {
            this.getBinding().ivSetLanguage.setVisibility(8);
            this.getBinding().tvApply.setVisibility(0);
        }
    }

    @Override
    public final void onLanguageSelected(Language language) {
        // Overwrites the code the observer seeded; nothing is saved until setLanguage runs.
        this.getViewModel().setSelectedLanguageCode(language.code);
    }
}
