/*
 * Shows the language list, lets the user pick an entry, then applies it and moves on to the next
 * screen. onCreate reads the re_change_language extra and asks the view model to load languages
 * for the current default locale. The observer registered in initObservers fills the RecyclerView
 * and preselects the first entry. Rows report picks through onLanguageSelected, which updates the
 * view model's selected code. setLanguage later reads that code and either hands it to
 * SetLanguageCoroutine or applies it directly and restarts at the home screen.
 * navigateToNextScreen is also called from that coroutine to route by granted permissions.
 */
package com.valledex.equalizerpro.ui.component.language;

import app.language.list.LanguageThemeAdapter;
import app.language.list.LanguageViewModel;
import app.language.list.OnLanguageSelectedListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ads.ActivityLauncher;
import app.ads.NativeAdManager;
import databinding.ActivityLanguageDarkBinding;
import app.dordavo.ui.DordaVoClickListener;
import homenew.ActivityClickListener;
import app.homenew.LanguageObserver;
import app.ui.LocaleActivity;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.model.Language;
import app.ui.StatusBarHelper;

/**
 * Language picker screen. Picking a row only records its code in the view model; nothing is
 * applied or saved until setLanguage runs.
 */
public final class LanguageDarkActivity extends LocaleActivity implements OnLanguageSelectedListener {
    /**
     * Inflated on the first getBinding call; every later call returns the same binding, so views
     * set up in onCreate and in the observer are the ones on screen.
     */
    public final Lazy binding = LazyKt.lazy(new BindingFactory());
    /**
     * Resolved on the first getViewModel call from the activity's store, default factory and
     * creation extras; later calls return the cached instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LanguageViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new ActivityProvider(this));
    /**
     * Stays true unless the launching intent sets "re_change_language" to false. It decides which
     * branch setLanguage takes.
     */
    public boolean isReChangeLanguage = true;
    public static final int NO_FLAG = 0;

    @Override
    public final void initViews() {
        // The first getBinding call here inflates the layout through BindingFactory, so a missing
        // view fails at this point.
        setContentView(getBinding().rootView);
    }

    @Override
    public final void initObservers() {
        // Each list the view model publishes goes to LanguagesCallback, which rebuilds the list
        // view and resets the selection to the first entry.
        getViewModel().languageLiveData.observe(this, new LanguageObserver(new LanguagesCallback(), 2));
    }

    /**
     * Goes home only when all three permissions hold; any one missing sends the user to
     * FirstPermissionActivity. For example, on API 32 with audio and overlay granted, the
     * notification check passes automatically and home opens.
     */
    public static final void navigateToNextScreen(LanguageDarkActivity activity) {

        // 0 is PackageManager.PERMISSION_GRANTED.
        boolean hasAudioPermission = ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0;
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices count it
        // as granted.
        boolean hasNotificationPermission = Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0;
        boolean hasOverlayPermission = Settings.canDrawOverlays(activity);

        if (hasAudioPermission && hasOverlayPermission && hasNotificationPermission) {
            ActivityLauncher.start(activity, new Intent(activity, HomeNewActivity.class));
        } else {
            ActivityLauncher.start(activity, new Intent(activity, FirstPermissionActivity.class));
        }
    }

    public final void setLanguage() {
        // If the user never tapped a row, this is the first list entry that LanguagesCallback
        // preselected.
        String selectedLanguageCode = getViewModel().selectedLanguageCode;
        if (this.isReChangeLanguage) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetLanguageCoroutine(selectedLanguageCode, this, null));
        } else {
            // Same locale and preference writes as SetLanguageCoroutine, but this branch always
            // lands on the home screen.
            Locale.setDefault(new Locale(selectedLanguageCode));
            SharedPreferences sharedPreferences = getSharedPreferences("app_shared_preference", 0);
            sharedPreferences.edit().putString("key_app_language", selectedLanguageCode).apply();
            sharedPreferences.edit().putBoolean("key_change_language", true).apply();
            Intent intent = new Intent(this, HomeNewActivity.class);
            // CLEAR_TASK works only with FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Together with NEW_TASK and CLEAR_TASK, HomeNewActivity starts as the only activity
            // in a fresh task, so Back cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityLauncher.start(this, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarHelper.setColor(this, R.color.splash_statusbar_color, false);
        ActivityLanguageDarkBinding binding = getBinding();
        binding.ivSetLanguage.setOnClickListener(new ActivityClickListener(this, 2));
        binding.tvApply.setOnClickListener(new DordaVoClickListener(this, 1));
        // Missing extra means true, so a plain launch takes the coroutine path in setLanguage.
        this.isReChangeLanguage = getIntent().getBooleanExtra("re_change_language", true);
        LanguageViewModel viewModel = getViewModel();
        // The current default language code, such as "en" for an English locale, is what
        // loadLanguages receives.
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        viewModel.loadLanguages(this, language);
        // Requests a native ad for this screen under the placement key screen_language.
        NativeAdManager.Holder.instance.loadNativeAd(this, null, "screen_language");
    }

    public final ActivityLanguageDarkBinding getBinding() {
        // Forces the lazy; the first call inflates and binds the layout.
        return (ActivityLanguageDarkBinding) this.binding.getValue();
    }

    public final LanguageViewModel getViewModel() {
        return (LanguageViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onLanguageSelected(Language language) {
        // Only records the code. Applying it waits for setLanguage.
        getViewModel().setSelectedLanguageCode(language.code);
    }

    // Inflates the layout and binds its views, failing with the id of the first missing one.
    final class BindingFactory extends Lambda implements Function0 {
        BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated without a parent and not attached; setContentView in initViews attaches the
            // root.
            View inflate = LanguageDarkActivity.this.getLayoutInflater().inflate(R.layout.activity_language_dark, (ViewGroup) null, false);
            // missingId is moved forward before each lookup, so a failed lookup leaves it holding
            // that view's id. For example, if rcvLanguage is absent, the exception names
            // rcvLanguage.
            int missingId = R.id.flToolbarLanguage;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flToolbarLanguage);
            if (frameLayout != null) {
                missingId = R.id.ivSetLanguage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSetLanguage);
                if (imageView != null) {
                    missingId = R.id.nativeAds;
                    View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.nativeAds);
                    if (findChildViewById != null) {
                        // The nativeAds view must itself contain native_ad_container; if it does
                        // not, that inner id is reported.
                        if (((FrameLayout) ViewBindings.findChildViewById(findChildViewById, R.id.native_ad_container)) != null) {
                            FrameLayout frameLayout2 = (FrameLayout) findChildViewById;
                            missingId = R.id.rcvLanguage;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcvLanguage);
                            if (recyclerView != null) {
                                missingId = R.id.tvApply;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvApply);
                                if (textView != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // fails.
                                    return new ActivityLanguageDarkBinding((ConstraintLayout) inflate, frameLayout, imageView, recyclerView, textView);
                                }
                            }
                        } else {
                            missingId = R.id.native_ad_container;
                        }
                    }
                }
            }
            // getResourceName returns the full package:type/entry name used in the message.
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    final class LanguagesCallback extends Lambda implements Function1 {
        LanguagesCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            int noFlag = LanguageDarkActivity.NO_FLAG;
            LanguageDarkActivity languageDarkActivity = LanguageDarkActivity.this;
            // The layout manager and adapter are recreated on each emission; the adapter reports
            // row picks back to this activity through onLanguageSelected.
            languageDarkActivity.getBinding().rcvLanguage.setLayoutManager(new LinearLayoutManager(languageDarkActivity));
            languageDarkActivity.getBinding().rcvLanguage.setAdapter(new LanguageThemeAdapter((List) obj, languageDarkActivity, true));
            // Resets the selection to the first entry on every new list; an empty list makes
            // get(0) throw IndexOutOfBoundsException.
            languageDarkActivity.getViewModel().setSelectedLanguageCode(((Language) ((List) obj).get(0)).code);
            return Unit.INSTANCE;
        }
    }
}
