/*
 * Shows a first-run permission screen whose switches reflect and request the overlay, microphone
 * and, on API 33 and up, notification permissions. The binding is inflated lazily on the first
 * getBinding call, so initViews, onCreate, onResume and onActivityResult all work on one view
 * tree. The constructor registers two permission launchers. onCreate applies an optional language
 * tag from the intent and wires the switches to click listeners. onResume and onActivityResult
 * then check and lock each switch whose permission is already held.
 */
package com.valledex.equalizerpro.ui.component.firstpermission;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ads.NativeAdManager;
import app.ui.LocaleActivity;
import com.valledex.equalizerpro.R;
import app.databinding.ActivityFirstPermissionBinding;
import app.ui.listeners2.CallbackHandler;
import app.ui.listeners2.NavigationClickListener;
import app.ui.listeners2.OverlayPermissionClickListener;
import app.ui.listeners2.PermissionResultCallback;
import app.ui.listeners2.PermissionToggleClickListener;
import app.ui.listeners2.SearchOnlineClickListener;

import androidx.activity.result.contract.ActivityResultContracts;
import e.a_2;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.os.LocaleListCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstPermissionActivity extends LocaleActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Kotlin Lazy wrapping BindingFactory; its value is built on the first getValue call and the
     * same instance is returned afterwards.
     */
    public final Lazy binding;

    /**
     * Launcher for a single runtime permission request; the granted flag it produces is delivered
     * to a CallbackHandler holding this activity.
     */
    public final ActivityResultLauncher microphonePermissionLauncher;

    /**
     * Second runtime permission launcher; its result is delivered to a PermissionResultCallback
     * holding this activity.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;

    public FirstPermissionActivity() {
        // Inflates activity_first_permission without a parent and checks the required views in a
        // fixed order, so a failure names the first view that was not found.
        final class BindingFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View view = getLayoutInflater().inflate(R.layout.activity_first_permission, null, false);
                // viewId is reassigned before each lookup, so when the block is left early it
                // still holds the ID that came back null.
                int viewId = R.id.flNotify;
                // Any missing view ends the lookup and is reported after this block.
                lookup:
                {
                    FrameLayout flNotify = (FrameLayout) a_2.e(view, R.id.flNotify);
                    if (flNotify == null) {
                        break lookup;
                    }
                    viewId = R.id.nativeAds;
                    View nativeAds = a_2.e(view, R.id.nativeAds);
                    if (nativeAds == null) {
                        break lookup;
                    }
                    // native_ad_container is looked up inside nativeAds rather than the root, and
                    // its absence is reported at once with its own resource name instead of
                    // through viewId.
                    FrameLayout nativeAdContainer = (FrameLayout) a_2.e(nativeAds, R.id.native_ad_container);
                    if (nativeAdContainer == null) {
                        String resourceName = nativeAds.getResources().getResourceName(R.id.native_ad_container);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    FrameLayout nativeAdsRoot = (FrameLayout) nativeAds;
                    viewId = R.id.swFloatingPermission;
                    SwitchCompat swFloatingPermission = (SwitchCompat) a_2.e(view, R.id.swFloatingPermission);
                    if (swFloatingPermission == null) {
                        break lookup;
                    }
                    viewId = R.id.swMicroPermission;
                    SwitchCompat swMicroPermission = (SwitchCompat) a_2.e(view, R.id.swMicroPermission);
                    if (swMicroPermission == null) {
                        break lookup;
                    }
                    viewId = R.id.swNotifyPermission;
                    SwitchCompat swNotifyPermission = (SwitchCompat) a_2.e(view, R.id.swNotifyPermission);
                    if (swNotifyPermission == null) {
                        break lookup;
                    }
                    viewId = R.id.textView2;
                    TextView textView2 = (TextView) a_2.e(view, R.id.textView2);
                    if (textView2 == null) {
                        break lookup;
                    }
                    viewId = R.id.tvContinue;
                    TextView tvContinue = (TextView) a_2.e(view, R.id.tvContinue);
                    if (tvContinue == null) {
                        break lookup;
                    }
                    // Reached only when every lookup above returned a non-null view; the inflated
                    // root is cast to ConstraintLayout here.
                    return new ActivityFirstPermissionBinding((ConstraintLayout) view, flNotify, swFloatingPermission, swMicroPermission, swNotifyPermission, tvContinue);
                }
                // For example, if swMicroPermission is absent, the block breaks with viewId equal
                // to R.id.swMicroPermission, and the message carries that resource name.
                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            BindingFactory() {
                super(0);
            }
        }
        final BindingFactory factory = new BindingFactory();
        // Nothing is inflated yet; LazyKt.lazy defers BindingFactory.invoke until getBinding is
        // first called.
        this.binding = LazyKt.lazy(factory);
        // Both launchers are registered in the constructor because registerForActivityResult has
        // to be called before the activity reaches the STARTED state.
        ActivityResultContracts.RequestPermission microphoneContract = new ActivityResultContracts.RequestPermission();
        this.microphonePermissionLauncher = this.registerForActivityResult(microphoneContract, new CallbackHandler(0, this));
        ActivityResultContracts.RequestPermission notificationContract = new ActivityResultContracts.RequestPermission();
        this.notificationPermissionLauncher = this.registerForActivityResult(notificationContract, new PermissionResultCallback(this, 0));
    }

    @Override
    public final void initViews() {
        // On first use this call triggers inflation, and the binding root becomes the content
        // view.
        this.setContentView(this.getBinding().root);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 99 is handled. The outcome is read from Settings.canDrawOverlays, not
        // from resultCode or data.
        if (requestCode == 99) {
            // When granted, the switch is checked and disabled so it cannot be turned off.
            // Otherwise it is unchecked and left enabled for another attempt.
            if (Settings.canDrawOverlays(this)) {
                final SwitchCompat switchFirst = this.getBinding().switchFirst;
                switchFirst.setChecked(true);
                switchFirst.setEnabled(false);
            } else {
                final SwitchCompat switchFirst2 = this.getBinding().switchFirst;
                switchFirst2.setChecked(false);
            }
        }

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The notification row and its switch are shown and wired only on API 33 and up, where
        // POST_NOTIFICATIONS is a runtime permission; below that this method leaves the
        // container's visibility alone.
        if (Build.VERSION.SDK_INT >= 33) {
            this.getBinding().container.setVisibility(View.VISIBLE);
            this.getBinding().switchThird.setOnClickListener(new SearchOnlineClickListener(0, this));
        }

        // An optional language tag from the intent. The flag is saved with apply, which writes
        // asynchronously, before setApplicationLocales switches the locale for the whole app.
        final String changeLanguage = this.getIntent().getStringExtra("key_change_language");
        if (changeLanguage != null) {
            final SharedPreferences.Editor editor = this.getSharedPreferences("app_shared_preference", 0).edit();
            editor.putBoolean("key_change_language", true);
            editor.apply();
            final LocaleListCompat locales = LocaleListCompat.forLanguageTags(changeLanguage);
            Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(it)");
            AppCompatDelegate.setApplicationLocales(locales);
        }

        final ActivityFirstPermissionBinding views = this.getBinding();
        views.titleView.setOnClickListener(new NavigationClickListener(this, 0));
        views.switchSecond.setOnClickListener(new PermissionToggleClickListener(0, views, this));
        views.switchFirst.setOnClickListener(new OverlayPermissionClickListener(0, views, this));
        // Requests a native ad for the placement key screen_permission through the shared
        // NativeAdManager instance.
        NativeAdManager.Holder.instance.loadNativeAd(this, null, "screen_permission");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so a permission granted in system settings while away shows up
        // on return; 0 is PackageManager.PERMISSION_GRANTED. This method only checks and disables
        // switches and never unchecks one.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
            final SwitchCompat switchSecond = this.getBinding().switchSecond;
            switchSecond.setChecked(true);
            switchSecond.setEnabled(false);
        }

        if (Settings.canDrawOverlays(this)) {
            final SwitchCompat switchFirst = this.getBinding().switchFirst;
            switchFirst.setChecked(true);
            switchFirst.setEnabled(false);
        }

        // The SDK test runs first, so POST_NOTIFICATIONS is queried only where it is a runtime
        // permission.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            final SwitchCompat switchThird = this.getBinding().switchThird;
            switchThird.setChecked(true);
            switchThird.setEnabled(false);
        }

    }

    @Override
    public final void initObservers() {
        System.out.print((Object) null);
    }

    /**
     * Returns the single lazily built binding. A missing required view first surfaces here as a
     * NullPointerException from BindingFactory.
     */
    public final ActivityFirstPermissionBinding getBinding() {
        return (ActivityFirstPermissionBinding) this.binding.getValue();
    }
}
