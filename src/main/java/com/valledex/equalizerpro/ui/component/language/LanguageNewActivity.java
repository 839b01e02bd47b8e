/*
 * Shows the list of languages, keeps the chosen code in the view model and, when applied, stores
 * it as the app language and moves on. onCreate wires the click handlers, reads the
 * re_change_language extra and asks the view model to load languages for the device language.
 * initObservers then fills the RecyclerView whenever languageLiveData emits and preselects the
 * first entry, and row taps replace that code through onLanguageSelected. A remote config value
 * decides whether the bottom native ad replaces the apply button. saveAndApplyLanguage either
 * hands off to SetLanguageNewCoroutine or persists the code and restarts HomeNewActivity in a
 * fresh task.
 */
package com.valledex.equalizerpro.ui.component.language;

import app.language.list.LanguageThemeAdapter;
import app.language.list.LanguageViewModel;
import app.language.list.OnLanguageSelectedListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ads.ActivityLauncher;
import app.ads.NativeAdManager;
import databinding.ActivityLanguageNewBinding;
import app.homenew.HomeLanguageClickHandler;
import app.homenew.PremiumLanguageClickHandler;
import app.homenew.PurchaseObserver;
import app.ui.LocaleActivity;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import nativead.NativeAdsMediumBotBinding;
import adbinding.NativeAdsSmallBotBinding;

import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.model.Language;
import app.ui.StatusBarHelper;

import config.ConfigManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LanguageNewActivity extends LocaleActivity implements OnLanguageSelectedListener {
    /**
     * Stays true unless the launching intent passes re_change_language as false.
     * saveAndApplyLanguage uses it to choose between the coroutine's onward navigation and a
     * restart of the home screen in a new task.
     */
    public boolean shouldReChangeLanguage;
    /**
     * ViewModelLazy builds the LanguageViewModel on the first getViewModel call, using the store,
     * factory and extras supplied by the three provider lambdas, and returns the cached instance
     * after that.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LanguageViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this),
            new ViewModelExtrasProvider(this));
    /**
     * BindingFactory inflates this on the first getBinding call, so initViews, onCreate,
     * showAdLayout and the list callback all work on the same view tree.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new BindingFactory());
    
    public LanguageNewActivity() {
        super();
        // This default holds only until onCreate overwrites it from the intent extra, which also
        // defaults to true.
        this.shouldReChangeLanguage = true;
    }
    
    @Override()
    public final void initViews() {
        // Uses the lazily built binding, so the view tree that onCreate configures is the one
        // shown as content.
        setContentView(getBinding().rootView);
    }
    
    @Override()
    public final void initObservers() {
        // The callback is wrapped in PurchaseObserver with argument 2 and observed with this
        // activity as lifecycle owner, so LiveData stops delivering once the activity is
        // destroyed.
        getViewModel().languageLiveData.observe(this, new PurchaseObserver(2, new LanguageListCallback()));
    }
    
    public final void showAdLayout() {
        // Starts from a copy of the root's current constraints, so only the two list connections
        // below change; applyTo writes them back in one pass.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(getBinding().rootView);
        // Screen type 4 selects the medium ad and any other value selects the small one. Only the
        // chosen container is shown and loaded with the screen_language placement, and the list's
        // bottom is pinned to it so rows end above the ad.
        NativeAdManager nativeAdManager = NativeAdManager.Holder.instance;
        // Anchor the list's end to the parent's end (7) and its bottom (4) to the top (3) of the visible ad
        if (NativeAdManager.getLanguageScreenType() == 4L) {
            getBinding().nativeAdsMediumBot.rootView.setVisibility(View.VISIBLE);
            getBinding().nativeAdsSmallBot.rootView.setVisibility(View.GONE);
            constraintSet.connect(getBinding().rvLanguage.getId(), 7, ConstraintLayout.LayoutParams.PARENT_ID, 7);
            constraintSet.connect(getBinding().rvLanguage.getId(), 4,
                    getBinding().nativeAdsMediumBot.rootView.getId(), 3);
            nativeAdManager.loadNativeAd(this, getBinding().nativeAdsMediumBot.rootView, "screen_language");
        } else {
            getBinding().nativeAdsMediumBot.rootView.setVisibility(View.GONE);
            getBinding().nativeAdsSmallBot.rootView.setVisibility(View.VISIBLE);
            constraintSet.connect(getBinding().rvLanguage.getId(), 7, ConstraintLayout.LayoutParams.PARENT_ID, 7);
            constraintSet.connect(getBinding().rvLanguage.getId(), 4,
                    getBinding().nativeAdsSmallBot.rootView.getId(), 3);
            nativeAdManager.loadNativeAd(this, getBinding().nativeAdsSmallBot.rootView, "screen_language");
        }
        constraintSet.applyTo(getBinding().rootView);
        // In the ad layout the apply button is hidden, and ivSetLanguage keeps whatever visibility
        // the layout gave it.
        getBinding().tvApply.setVisibility(View.GONE);
    }
    
    public final void saveAndApplyLanguage() {
        // This is the first list entry preselected by LanguageListCallback, unless
        // onLanguageSelected has replaced it since.
        String languageCode = getViewModel().selectedLanguageCode;
        if (this.shouldReChangeLanguage) {
            // Launched in the lifecycle scope on the main dispatcher, so the work is cancelled if
            // the activity is destroyed before it runs.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetLanguageNewCoroutine(languageCode, this, null));
        } else {
            // Does the same writes as the coroutine: default locale, stored language code, and the
            // changed flag that makes case 2 in onCreate show the ad layout on later visits.
            java.util.Locale.setDefault(new java.util.Locale(languageCode));
            SharedPreferences sharedPreferences = getSharedPreferences("app_shared_preference",
                    0);
            // Two separate editors each apply asynchronously, so both values are written, but not
            // as one atomic commit.
            sharedPreferences.edit().putString("key_app_language", languageCode).apply();
            sharedPreferences.edit().putBoolean("key_change_language", true).apply();
            Intent intent = new Intent(this, HomeNewActivity.class);
            // FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_CLEAR_TOP, and FLAG_ACTIVITY_NEW_TASK, without
            // which CLEAR_TASK does nothing
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityLauncher.start(this, intent);
        }
    }
    
    @Override()
    public final void onCreate(@org.jetbrains.annotations.Nullable()
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setColor(this, R.color.light_puple, true);
        ActivityLanguageNewBinding binding = getBinding();
        binding.ivSetLanguage.setOnClickListener(new HomeLanguageClickHandler(2,
                this));
        binding.tvApply.setOnClickListener(new PremiumLanguageClickHandler(this, 1));
        this.shouldReChangeLanguage = getIntent().getBooleanExtra("re_change_language", true);
        LanguageViewModel viewModel = getViewModel();
        String deviceLanguage = Locale.getDefault().getLanguage();
        // Loading starts here, but the list reaches the screen only through the observer
        // registered in initObservers.
        viewModel.loadLanguages(this, deviceLanguage);
        // Case 1 always shows the ad layout, case 2 only once the language has been changed
        long languageScreenCase = ConfigManager.getInstance().getLong("language_screen_case");
        if (languageScreenCase == 1L) {
            showAdLayout();
        } else if (languageScreenCase == 2L) {
            SharedPreferences sharedPreferences = getSharedPreferences("app_shared_preference",
                    0);
            boolean languageChanged = sharedPreferences.getBoolean("key_change_language", false);
            if (languageChanged) {
                showAdLayout();
            } else {
                // Without the ad layout, tvApply takes the place of ivSetLanguage as the visible
                // control.
                getBinding().ivSetLanguage.setVisibility(View.GONE);
                getBinding().tvApply.setVisibility(View.VISIBLE);
            }
        } else {
            // Any config value other than 1 or 2 behaves like case 2 before the language has ever
            // been changed.
            getBinding().ivSetLanguage.setVisibility(View.GONE);
            getBinding().tvApply.setVisibility(View.VISIBLE);
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    public final LanguageViewModel getViewModel() {
        return (LanguageViewModel)this.viewModel$delegate.getValue();
    }
    
    @Override()
    public final void onLanguageSelected(@org.jetbrains.annotations.NotNull()
    Language language) {
        // Only updates the code held by the view model; nothing is stored until
        // saveAndApplyLanguage runs.
        getViewModel().setSelectedLanguageCode(language.code);
    }
    
    public final ActivityLanguageNewBinding getBinding() {
        return (ActivityLanguageNewBinding)this.binding$delegate.getValue();
    }
    
    /**
     * Goes to HomeNewActivity only when all three permissions are held, otherwise to
     * FirstPermissionActivity. For example, below API 33 POST_NOTIFICATIONS counts as granted, so
     * RECORD_AUDIO plus the overlay permission is enough; on API 33 and up the notification
     * permission is also required.
     */
    public static final void navigateNext(LanguageNewActivity activity) {
        int checkSelfPermission = ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO");
        boolean isAudioPermissionGranted = (checkSelfPermission == PackageManager.PERMISSION_GRANTED);
        
        int checkNotificationPermission = (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) ? PackageManager.PERMISSION_GRANTED : ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS");
        boolean isNotificationPermissionGranted = (checkNotificationPermission == PackageManager.PERMISSION_GRANTED);
        
        // Drawing over other apps is a special settings toggle rather than a runtime permission,
        // so it is read from Settings instead of checkSelfPermission.
        boolean isOverlayPermissionGranted = Settings.canDrawOverlays(activity);
        
        if (isAudioPermissionGranted && isOverlayPermissionGranted && isNotificationPermissionGranted) {
            ActivityLauncher.start(activity, new Intent(activity, HomeNewActivity.class));
        } else {
            ActivityLauncher.start(activity, new Intent(activity, FirstPermissionActivity.class));
        }
    }
    
    /**
     * Runs on every languageLiveData emission. It rebuilds the layout manager and the adapter from
     * the full list, with this activity as the selection listener, then preselects the first
     * entry. This resets any earlier pick, and get(0) requires a non-empty list.
     */
    private final class LanguageListCallback extends Lambda implements Function1 {
        
        LanguageListCallback() {
            super(1);
        }
        
        @Override()
        public final java.lang.Object invoke(java.lang.Object p1) {
            java.util.List<Language> languages = ((List<Language>) p1);
            getBinding().rvLanguage.setLayoutManager(new LinearLayoutManager(LanguageNewActivity.this));
            getBinding().rvLanguage.setAdapter(new LanguageThemeAdapter(languages,
                    LanguageNewActivity.this, false));
            getViewModel().setSelectedLanguageCode(languages.get(0).code);
            return Unit.INSTANCE;
        }
    }
    
    private final class BindingFactory extends Lambda implements Function0 {
        
        BindingFactory() {
            super(0);
        }
        
        @org.jetbrains.annotations.NotNull()
        @Override()
        public final ActivityLanguageNewBinding invoke() {
            // Inflates with no parent and attachToRoot false, then checks each required view in
            // layout order. missingId is set before each lookup, so the final exception names the
            // first view that is absent. The root must be a ConstraintLayout for the last cast to
            // succeed.
            View view = getLayoutInflater().inflate(R.layout.activity_language_new, null, false);
            // Id of the required view reported when a lookup fails
            int missingId = R.id.flToolbarLanguage;
            FrameLayout flToolbarLanguage = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flToolbarLanguage);
            if (flToolbarLanguage != null) {
                missingId = R.id.ivSetLanguage;
                ImageView ivSetLanguage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSetLanguage);
                if (ivSetLanguage != null) {
                    missingId = R.id.nativeAdsMediumBot;
                    View nativeAdsMediumBot = ViewBindings.findChildViewById(view, R.id.nativeAdsMediumBot);
                    if (nativeAdsMediumBot != null) {
                        // Each ad include must contain its own native_ad_container, and a missing
                        // one is reported right away under that name.
                        FrameLayout mediumAdContainer = (FrameLayout) ViewBindings.findChildViewById(nativeAdsMediumBot,
                                R.id.native_ad_container);
                        if (mediumAdContainer == null) {
                            String resourceName = nativeAdsMediumBot.getResources()
                                    .getResourceName(R.id.native_ad_container);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        NativeAdsMediumBotBinding mediumAdBinding = new NativeAdsMediumBotBinding(
                                (FrameLayout) nativeAdsMediumBot, mediumAdContainer);
                        View nativeAdsSmallBot = ViewBindings.findChildViewById(view, R.id.nativeAdsSmallBot);
                        if (nativeAdsSmallBot != null) {
                            FrameLayout smallAdContainer = (FrameLayout) ViewBindings.findChildViewById(nativeAdsSmallBot,
                                    R.id.native_ad_container);
                            if (smallAdContainer == null) {
                                String resourceName = nativeAdsSmallBot.getResources()
                                        .getResourceName(R.id.native_ad_container);
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(resourceName));
                            }
                            NativeAdsSmallBotBinding smallAdBinding = new NativeAdsSmallBotBinding(
                                    (FrameLayout) nativeAdsSmallBot, smallAdContainer);
                            missingId = R.id.rvLanguage;
                            RecyclerView rvLanguage = (RecyclerView) ViewBindings.findChildViewById(view,
                                    R.id.rvLanguage);
                            if (rvLanguage != null) {
                                missingId = R.id.tvApply;
                                TextView tvApply = (TextView) ViewBindings.findChildViewById(view, R.id.tvApply);
                                if (tvApply != null) {
                                    return new ActivityLanguageNewBinding((ConstraintLayout) view, flToolbarLanguage,
                                            ivSetLanguage, mediumAdBinding, smallAdBinding, rvLanguage, tvApply);
                                }
                            }
                        } else {
                            // The small ad include's id is not set before its lookup, so it is
                            // recorded here on the failure branch instead.
                            missingId = R.id.nativeAdsSmallBot;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
