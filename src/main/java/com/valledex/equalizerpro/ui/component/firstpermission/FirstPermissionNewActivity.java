/*
 * Shows a simpler first-run permission screen with one microphone switch over a background image
 * loaded by Glide. The binding is inflated lazily on the first getBinding call and shared by
 * initViews, onCreate and onResume. The constructor registers the permission launcher, whose
 * result goes to MicrophonePermissionCallback. onCreate applies an optional language tag, wires
 * the continue text and the switch, and requests a native ad. onResume locks the switch on once
 * RECORD_AUDIO is held.
 */
package com.valledex.equalizerpro.ui.component.firstpermission;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ads.NativeAdManager;
import app.ui.LocaleActivity;
import callbacks.MicrophonePermissionCallback;
import com.valledex.equalizerpro.R;
import databinding.FirstPermissionNewBinding;
import app.ui.listeners2.OnboardingClickListener;
import app.ui.listeners2.RecordAudioClickListener;

import androidx.activity.result.contract.ActivityResultContracts;
import e.a_2;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.os.LocaleListCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstPermissionNewActivity extends LocaleActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Kotlin Lazy wrapping BindingFactory; built on the first getValue call and reused for every
     * later call.
     */
    public final Lazy binding;

    /**
     * Launcher for the runtime permission request; the granted flag is delivered to
     * MicrophonePermissionCallback holding this activity.
     */
    public final ActivityResultLauncher microphonePermissionLauncher;

    public FirstPermissionNewActivity() {
        // Inflates activity_first_permission_new and checks each required view in order, throwing
        // a NullPointerException that names the first one not found.
        final class BindingFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View view = getLayoutInflater().inflate(R.layout.activity_first_permission_new, null, false);
                // viewId tracks the lookup in progress. For example, if scrollView is absent, the
                // block breaks with viewId equal to R.id.scrollView.
                int viewId = R.id.ivBackground;
                // Any missing view ends the lookup and is reported after this block.
                lookup:
                {
                    ImageView ivBackground = (ImageView) a_2.e(view, R.id.ivBackground);
                    if (ivBackground == null) {
                        break lookup;
                    }
                    viewId = R.id.nativeAds;
                    View nativeAds = a_2.e(view, R.id.nativeAds);
                    if (nativeAds == null) {
                        break lookup;
                    }
                    // The ad container is searched inside nativeAds, not the root, and a miss is
                    // reported immediately with its own resource name.
                    FrameLayout nativeAdContainer = (FrameLayout) a_2.e(nativeAds, R.id.native_ad_container);
                    if (nativeAdContainer == null) {
                        String resourceName = nativeAds.getResources().getResourceName(R.id.native_ad_container);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    FrameLayout nativeAdsRoot = (FrameLayout) nativeAds;
                    viewId = R.id.scrollView;
                    ScrollView scrollView = (ScrollView) a_2.e(view, R.id.scrollView);
                    if (scrollView == null) {
                        break lookup;
                    }
                    viewId = R.id.swMicroPermission;
                    SwitchCompat swMicroPermission = (SwitchCompat) a_2.e(view, R.id.swMicroPermission);
                    if (swMicroPermission == null) {
                        break lookup;
                    }
                    viewId = R.id.textView;
                    TextView textView = (TextView) a_2.e(view, R.id.textView);
                    if (textView == null) {
                        break lookup;
                    }
                    viewId = R.id.tvContinue;
                    TextView tvContinue = (TextView) a_2.e(view, R.id.tvContinue);
                    if (tvContinue == null) {
                        break lookup;
                    }
                    // Reached only when every lookup above found its view; the root is cast to
                    // ConstraintLayout.
                    return new FirstPermissionNewBinding((ConstraintLayout) view, ivBackground, swMicroPermission, tvContinue);
                }
                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            BindingFactory() {
                super(0);
            }
        }
        final BindingFactory factory = new BindingFactory();
        // Inflation is deferred until getBinding is first called.
        this.binding = LazyKt.lazy(factory);
        // Registered in the constructor because registerForActivityResult must be called before
        // the activity is STARTED.
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        this.microphonePermissionLauncher = this.registerForActivityResult(contract, new MicrophonePermissionCallback(this));
    }

    @Override
    public final void initViews() {
        // The first getBinding call inflates the layout, and its root becomes the content view.
        this.setContentView(this.getBinding().root);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Glide loads bg_permission into ivBackground asynchronously, tied to this activity's
        // lifecycle.
        com.bumptech.glide.Glide.with(this).load(R.drawable.bg_permission).into(this.getBinding().ivBackground);
        // An optional language tag from the intent. The flag is saved asynchronously with apply,
        // and the locale is then switched for the whole app.
        String changeLanguage = this.getIntent().getStringExtra("key_change_language");
        if (changeLanguage != null) {
            SharedPreferences.Editor editor = this.getSharedPreferences("app_shared_preference", 0).edit();
            editor.putBoolean("key_change_language", true);
            editor.apply();
            LocaleListCompat locales = LocaleListCompat.forLanguageTags(changeLanguage);
            Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(it)");
            AppCompatDelegate.setApplicationLocales(locales);
        }

        FirstPermissionNewBinding views = this.getBinding();
        // tvContinue gets an OnboardingClickListener, and the switch listener receives the binding
        // as well as this activity.
        views.tvContinue.setOnClickListener(new OnboardingClickListener(this, 0));
        views.swMicroPermission.setOnClickListener(new RecordAudioClickListener(0, views, this));
        // Requests a native ad under the placement key screen_permission_new.
        NativeAdManager.Holder.instance.loadNativeAd(this, null, "screen_permission_new");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rechecked on each resume so a grant made elsewhere is shown; 0 is
        // PackageManager.PERMISSION_GRANTED. The switch is only locked here and never unchecked.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
            SwitchCompat swMicroPermission = this.getBinding().swMicroPermission;
            swMicroPermission.setChecked(true);
            swMicroPermission.setEnabled(false);
        }

    }

    @Override
    public final void initObservers() {
        System.out.print((Object) null);
    }

    /**
     * Returns the single lazily built binding, inflating it on the first call.
     */
    public final FirstPermissionNewBinding getBinding() {
        return (FirstPermissionNewBinding) this.binding.getValue();
    }
}
