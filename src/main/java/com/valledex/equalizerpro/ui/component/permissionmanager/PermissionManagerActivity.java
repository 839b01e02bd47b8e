/*
 * Shows a screen of switches for the microphone, draw-over-other-apps and, from API 33,
 * notification permissions, and keeps each switch in step with what the system reports. The view
 * binding is built lazily on the first getBinding call, and every method reads it through that one
 * Lazy, so initViews, onCreate, onResume and onActivityResult all act on the same views. The two
 * single-permission launchers are registered when the activity is constructed. onCreate attaches
 * click listeners to the back image and the switches. onResume and onActivityResult re-read the
 * real permission state and lock each granted switch in the on position.
 */
package com.valledex.equalizerpro.ui.component.permissionmanager;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.valledex.equalizerpro.R;

import app.ui.LocaleActivity;
import databinding.ActivityPermissionManagerBinding;
import app.ads.BannerAdHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.listeners2.CallbackHandler;
import app.ui.listeners2.NavigationClickListener;
import app.ui.listeners2.OverlayPermissionClickListener;
import app.ui.listeners2.PermissionResultCallback;
import app.ui.listeners2.PermissionToggleClickListener;
import notify.NotificationClickListener;

public final class PermissionManagerActivity extends LocaleActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Inflation is deferred until the first getValue, when the activity can supply a layout
     * inflater. LazyKt.lazy with no mode is synchronized, so concurrent first calls still yield a
     * single binding.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInflater());

    /** Inflates the layout and binds its views, failing on the first missing one. */
    private final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final ActivityPermissionManagerBinding invoke() {
            // The layout is inflated with a null parent and attachToRoot false, so the tree stays
            // detached until initViews hands its root to setContentView.
            View inflate = getLayoutInflater().inflate(R.layout.activity_permission_manager, null, false);
            // Before each lookup, i is set to the ID of the view about to be checked. When any
            // check fails and control drops out of the nesting, i names exactly the view that was
            // missing.
            int i = R.id.clNotify;
            ConstraintLayout constraintLayout = (ConstraintLayout) e.a_2.e(inflate, R.id.clNotify);
            if (constraintLayout != null) {
                i = R.id.ivBack;
                ImageView imageView = (ImageView) e.a_2.e(inflate, R.id.ivBack);
                if (imageView != null) {
                    i = R.id.ivIconFloatting;
                    // The three icons, the three required labels and the title are only checked
                    // for presence. The binding keeps no reference to them.
                    if (((ImageView) e.a_2.e(inflate, R.id.ivIconFloatting)) != null) {
                        i = R.id.ivIconMicro;
                        if (((ImageView) e.a_2.e(inflate, R.id.ivIconMicro)) != null) {
                            i = R.id.ivIconNotify;
                            if (((ImageView) e.a_2.e(inflate, R.id.ivIconNotify)) != null) {
                                i = R.id.swFloatingPermission;
                                SwitchCompat switchCompat = (SwitchCompat) e.a_2.e(inflate, R.id.swFloatingPermission);
                                if (switchCompat != null) {
                                    i = R.id.swMicroPermission;
                                    SwitchCompat switchCompat2 = (SwitchCompat) e.a_2.e(inflate, R.id.swMicroPermission);
                                    if (switchCompat2 != null) {
                                        i = R.id.swNotifyPermission;
                                        SwitchCompat switchCompat3 = (SwitchCompat) e.a_2.e(inflate, R.id.swNotifyPermission);
                                        if (switchCompat3 != null) {
                                            i = R.id.tvFloatRequired;
                                            if (((TextView) e.a_2.e(inflate, R.id.tvFloatRequired)) != null) {
                                                i = R.id.tvMicroRequired;
                                                if (((TextView) e.a_2.e(inflate, R.id.tvMicroRequired)) != null) {
                                                    i = R.id.tvNotifyRequired;
                                                    if (((TextView) e.a_2.e(inflate, R.id.tvNotifyRequired)) != null) {
                                                        i = R.id.tvTittle;
                                                        if (((TextView) e.a_2.e(inflate, R.id.tvTittle)) != null) {
                                                            // The root must be a LinearLayout because of this
                                                            // cast. Only clNotify, ivBack and the three switches
                                                            // become binding fields.
                                                            return new ActivityPermissionManagerBinding((LinearLayout) inflate, constraintLayout, imageView, switchCompat, switchCompat2, switchCompat3);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This point is reached only after a lookup returned null. For example, a layout
            // without swMicroPermission leaves i at R.id.swMicroPermission, and the message ends
            // with its full name in package:id/entry form.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final ActivityResultLauncher microphonePermissionLauncher;
    public final ActivityResultLauncher notificationPermissionLauncher;

    /**
     * Both launchers are registered during construction because the Activity Result API rejects
     * registration once the activity has reached STARTED.
     */
    public PermissionManagerActivity() {
        this.microphonePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackHandler(3, this));
        this.notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new PermissionResultCallback(this, 1));
    }

    public final ActivityPermissionManagerBinding getBinding() {
        // The cast is needed because the field is a raw Lazy. The first call here triggers
        // inflation.
        return (ActivityPermissionManagerBinding) binding.getValue();
    }

    @Override
    public final void initViews() {
        setContentView(getBinding().rootView);
    }

    @Override
    public final void initObservers() {
        System.out.print((Object) null);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 99 is handled; other codes just go to super. The overlay grant is read
        // from Settings.canDrawOverlays rather than from the result code or the intent. A denial
        // leaves the switch unchecked but still enabled, so it can be tried again.
        if (i == 99) {
            if (Settings.canDrawOverlays(this)) {
                getBinding().swFloatingPermission.setChecked(true);
                // Disabling the switch stops further clicks from reaching its listener once the
                // permission is held.
                getBinding().swFloatingPermission.setEnabled(false);
            } else {
                getBinding().swFloatingPermission.setChecked(false);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so the notification row is
        // shown there and its listener is attached only there.
        if (Build.VERSION.SDK_INT >= 33) {
            getBinding().clNotify.setVisibility(View.VISIBLE);
        }
        ActivityPermissionManagerBinding binding = getBinding();
        binding.ivBack.setOnClickListener(new NavigationClickListener(this, 1));
        binding.swMicroPermission.setOnClickListener(new PermissionToggleClickListener(1, binding, this));
        binding.swFloatingPermission.setOnClickListener(new OverlayPermissionClickListener(1, binding, this));
        if (Build.VERSION.SDK_INT >= 33) {
            binding.swNotifyPermission.setOnClickListener(new NotificationClickListener(0, binding, this));
        }
        int mode = BannerAdHelper.DEFAULT_VALUE;
        BannerAdHelper.Holder.instance.loadBanner(this, null);
    }

    @Override
    public final void onResume() {
        // This runs on every return to the screen, including after system dialogs or settings, so
        // grants made elsewhere show up here. It only checks and locks switches and never unchecks
        // one.
        super.onResume();
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
            getBinding().swMicroPermission.setChecked(true);
            getBinding().swMicroPermission.setEnabled(false);
        }
        // The SDK test comes first, so on older APIs the notification permission is never queried.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            getBinding().swNotifyPermission.setChecked(true);
            getBinding().swNotifyPermission.setEnabled(false);
        }
        if (Settings.canDrawOverlays(this)) {
            getBinding().swFloatingPermission.setChecked(true);
            getBinding().swFloatingPermission.setEnabled(false);
        }
    }
}
