package com.valledex.equalizerpro.ui.component.advancedsettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import app.ui.LocaleActivity;

import c5.f_2;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.customview.VisualizerAudioView;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.k5_2;

import databinding.ActivityAdvencedSettingsBinding;

import g5.e_2;

import hc.g_2;

import app.ui.listeners.BackgroundImageListener;
import app.ui.listeners.FeatureClickListener;
import app.ui.listeners.PermissionClickListener;
import app.ui.listeners.ResultClickListener;

import n4.k_2;

import rc.j_2;

/**
 * Screen opened for one mode named by the "send_result" extra; on leaving it hands that same mode
 * back to the caller.
 */
public final class AdvancedSettingsActivity extends LocaleActivity {
    public final g_2 binding;
    public final OnBackPressedCallback backPressedCallback;
    public final androidx.activity.result.d_2 resultLauncher;
    public String sendResult;
    public static final int defaultCode;

    public AdvancedSettingsActivity() {
        // Inflates the view binding lazily, failing if a required view is missing from the layout.
        final class BindingInflater extends j_2 implements qc.a_2 {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final Object h() {
                final View view = AdvancedSettingsActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_advenced_settings, null, false);
                // id always holds the last view looked up, so the exception names the first view
                // missing from the layout.
                int id = R.id.flDish;
                final FrameLayout flDish = (FrameLayout) e.a_2.e(view, R.id.flDish);
                if (flDish != null) {
                    id = R.id.ivCancel;
                    final ImageView ivCancel = (ImageView) e.a_2.e(view, R.id.ivCancel);
                    if (ivCancel != null) {
                        id = R.id.ivDish;
                        final ImageView ivDish = (ImageView) e.a_2.e(view, R.id.ivDish);
                        if (ivDish != null) {
                            id = R.id.ivDishBlur;
                            final ImageView ivDishBlur = (ImageView) e.a_2.e(view, R.id.ivDishBlur);
                            if (ivDishBlur != null) {
                                id = R.id.tvEnableEdgeLight;
                                final TextView tvEnableEdgeLight = (TextView) e.a_2.e(view, R.id.tvEnableEdgeLight);
                                if (tvEnableEdgeLight != null) {
                                    id = R.id.tvEnableVisualizer;
                                    final TextView tvEnableVisualizer = (TextView) e.a_2.e(view, R.id.tvEnableVisualizer);
                                    if (tvEnableVisualizer != null) {
                                        id = R.id.tvMainMessage;
                                        final TextView tvMainMessage = (TextView) e.a_2.e(view, R.id.tvMainMessage);
                                        if (tvMainMessage != null) {
                                            id = R.id.vavAdvancedSettings;
                                            final VisualizerAudioView vavAdvancedSettings = (VisualizerAudioView) e.a_2.e(view, R.id.vavAdvancedSettings);
                                            if (vavAdvancedSettings != null) {
                                                return new ActivityAdvencedSettingsBinding((LinearLayout) view, flDish, ivCancel, ivDish,
                                                        ivDishBlur, tvEnableEdgeLight, tvEnableVisualizer, tvMainMessage, vavAdvancedSettings);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                final String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.binding = new g_2<>(new BindingInflater());
        // Returned when the caller passes no "send_result" extra.
        this.sendResult = "show_hint_dialog";
        // Always finishes with RESULT_OK (-1) and the mode string, so the caller can tell which
        // flow ended.
        this.backPressedCallback = new OnBackPressedCallback(true) {
            @Override  public final void a() {
                final Intent intent = new Intent();
                intent.putExtra("send_result", sendResult);
                setResult(-1, intent);
                finish();
            }
        };
        final d.c_2 s = new d.c_2();
        this.resultLauncher = (androidx.activity.result.d_2) this.u(new k_2(), s);
    }

    public final ActivityAdvencedSettingsBinding getBinding() {
        return (ActivityAdvencedSettingsBinding) this.binding.a();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        w.b(this.backPressedCallback);
        k5_2.r(this, R.color.medium_gray_2, false);
        RequestBuilder requestBuilder = com.bumptech.glide.b_2.b(this).g(this).f(R.drawable.br_outside_dish).y(new BackgroundImageListener(this));
        requestBuilder.getClass();
        final f_2 futureTarget = new f_2();
        requestBuilder.x(futureTarget, futureTarget, requestBuilder, e_2.b);
        // The dish and its blurred copy are animated separately, each with its own rotation.
        final Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_advanced_setting_bottom);
        this.getBinding().ivDish.startAnimation(loadAnimation);
        final Animation loadAnimation2 = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_advanced_setting_blur);
        this.getBinding().ivDishBlur.startAnimation(loadAnimation2);
        final String stringExtra = this.getIntent().getStringExtra("send_result");
        // Any non-null extra replaces the default and is echoed back; a value matching no case
        // leaves the layout as inflated.
        if (stringExtra != null) {
            this.sendResult = stringExtra;
            switch (stringExtra) {
                case "show_download_dialog_2": {
                    // 8 is View.GONE; both download modes hide the visualizer and show the install
                    // message.
                    this.getBinding().vavAdvancedSettings.setVisibility(8);
                    this.getBinding().tvMainMessage.setText(this.getString(R.string.you_need_to_instal_music_player_to_use_the_equalizer));
                    break;
                }
                case "show_visualizer_dialog": {
                    this.getBinding().flDish.setVisibility(8);
                    this.getBinding().tvMainMessage.setVisibility(8);
                    final VisualizerAudioView visualizerView = this.getBinding().vavAdvancedSettings;
                    // 0 is View.VISIBLE; the timer starts only when the visualizer is visible and
                    // not already sampling, so it is never started twice.
                    if (visualizerView.getVisibility() == 0) {
                        if (!visualizerView.sampling) {
                            visualizerView.sampleTimer.start();
                            break;
                        }
                        break;
                    }
                    break;
                }
                case "show_download_dialog_1": {
                    this.getBinding().vavAdvancedSettings.setVisibility(8);
                    this.getBinding().tvMainMessage.setText(this.getString(R.string.you_need_to_instal_music_player_to_use_the_equalizer));
                    break;
                }
            }
        }
        final ActivityAdvencedSettingsBinding binding = this.getBinding();
        binding.ivCancel.setOnClickListener(new ResultClickListener(0, this));
        binding.tvEnableEdgeLight.setOnClickListener(new FeatureClickListener(0, this));
        binding.tvEnableVisualizer.setOnClickListener(new PermissionClickListener(0, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final VisualizerAudioView visualizerView = this.getBinding().vavAdvancedSettings;
        // The timer is cancelled only while sampling is set.
        if (visualizerView.sampling) {
            visualizerView.sampleTimer.cancel();
        }
    }

    @Override
    public final void onBackPressed() {
        // The system back press goes through the same callback, so the result is set on every exit
        // by back.
        this.backPressedCallback.a();
    }

    @Override
    public final void initObservers() {
        System.out.print((Object) null);
    }

    @Override
    public final void initViews() {
        this.setContentView(this.getBinding().root);
    }

    static {
        defaultCode = 0;
    }
}
