/*
 * Settings screen that shows either a spinning dish or an audio visualizer, chosen by the
 * send_result intent extra, and hands that value back to its caller when closed. The view binding
 * is a Lazy that inflates on the first getBinding call; initViews makes its root the content view.
 * The extra picks the layout variant in onCreate and is also the result the back handler returns.
 * Without it, show_hint_dialog is sent. Visualizer sampling can start in onCreate or once
 * microphone permission is granted, and is cancelled in onDestroy.
 */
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

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.customview.VisualizerAudioView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import databinding.ActivityAdvencedSettingsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ui.StatusBarHelper;
import app.ui.listeners.BackgroundImageListener;
import app.ui.listeners.FeatureClickListener;
import app.ui.listeners.PermissionClickListener;
import app.ui.listeners.ResultClickListener;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdvancedSettingsActivity extends LocaleActivity {
    /**
     * Holds the binding inflater, so inflation happens once, on the first getBinding call.
     */
    public final Lazy binding;
    /**
     * Enabled from construction, so it handles back presses as soon as onCreate adds it to the
     * dispatcher.
     */
    public final OnBackPressedCallback backPressedCallback;
    /**
     * Registered in the constructor, because Activity Result launchers must be registered before
     * the activity reaches STARTED.
     */
    public final ActivityResultLauncher microphonePermissionLauncher;
    /**
     * Starts as "show_hint_dialog" and is replaced by the incoming extra when one is present. The
     * back handler returns whatever value it holds.
     */
    public String sendResult;

    /**
     * Runs once RECORD_AUDIO is held: shows the visualizer and starts its sampling.
     */
    public final Function0<Unit> onAudioPermissionGranted = () -> {
        VisualizerAudioView visualizerView = getBinding().vavAdvancedSettings;
        visualizerView.setVisibility(View.VISIBLE);
        // Skips starting the timer when sampling is already on.
        if (!visualizerView.sampling) {
            visualizerView.sampleTimer.start();
        }
        return Unit.INSTANCE;
    };
    public static final int defaultCode;

    /**
     * Builds the lazy binding, the back handler and the permission launcher. None of them touch
     * views here, so no inflation happens at construction.
     */
    public AdvancedSettingsActivity() {
        // Inflates the view binding lazily, failing if a required view is missing from the layout.
        final class BindingInflater extends Lambda implements Function0 {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Inflated with no parent and without attaching. The root is attached later by
                // setContentView in initViews.
                final View view = AdvancedSettingsActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_advenced_settings, null, false);
                // id always names the view checked most recently. If ivDish is the first missing
                // view, id is R.id.ivDish when the loop falls through, and the error names that
                // view.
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
                                                // The layout root is cast to LinearLayout, so the
                                                // root element must be a LinearLayout.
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
                // Turns a missing view into a NullPointerException with the resource name, raised
                // from whichever getBinding call comes first.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.binding = LazyKt.lazy(new BindingInflater());
        this.sendResult = "show_hint_dialog";
        this.backPressedCallback = new OnBackPressedCallback(true) {
            @Override  public final void handleOnBackPressed() {
                final Intent intent = new Intent();
                // Puts the current sendResult into the result intent under "send_result" and
                // returns it with RESULT_OK, then closes the screen.
                intent.putExtra("send_result", sendResult);
                setResult(RESULT_OK, intent);
                finish();
            }
        };
        final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // The permission result goes to AudioPermissionCallback, which is built with a reference
        // to this activity.
        this.microphonePermissionLauncher = this.registerForActivityResult(contract, new AudioPermissionCallback(this));
    }

    /**
     * The first call runs the inflater and can throw if a view is missing. Later calls return the
     * same binding.
     */
    public final ActivityAdvencedSettingsBinding getBinding() {
        return (ActivityAdvencedSettingsBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Adds the back callback, so the dispatcher routes back presses through it.
        getOnBackPressedDispatcher().addCallback(this.backPressedCallback);
        StatusBarHelper.setColor(this, R.color.medium_gray_2, false);
        RequestBuilder requestBuilder = Glide.with(this).load(R.drawable.br_outside_dish).listener(new BackgroundImageListener(this));
        requestBuilder.getClass();
        // submit starts the load without a view target. The result reaches
        // BackgroundImageListener.
        requestBuilder.submit();
        final Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_advanced_setting_bottom);
        // Dish and blur layer get separate rotation animations, started as the screen is created.
        this.getBinding().ivDish.startAnimation(loadAnimation);
        final Animation loadAnimation2 = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_advanced_setting_blur);
        this.getBinding().ivDishBlur.startAnimation(loadAnimation2);
        final String stringExtra = this.getIntent().getStringExtra("send_result");
        if (stringExtra != null) {
            this.sendResult = stringExtra;
            // The extra picks the variant. For example, "show_visualizer_dialog" hides the dish
            // and message, while both download values hide the visualizer and show an install
            // message. Any other value keeps the default layout but is still sent back.
            switch (stringExtra) {
                case "show_download_dialog_2": {
                    // 8 is View.GONE.
                    this.getBinding().vavAdvancedSettings.setVisibility(8);
                    this.getBinding().tvMainMessage.setText(this.getString(R.string.you_need_to_instal_music_player_to_use_the_equalizer));
                    break;
                }
                case "show_visualizer_dialog": {
                    this.getBinding().flDish.setVisibility(8);
                    this.getBinding().tvMainMessage.setVisibility(8);
                    final VisualizerAudioView visualizerView = this.getBinding().vavAdvancedSettings;
                    // 0 is View.VISIBLE. Sampling starts here only when the visualizer is visible
                    // at this point; otherwise it waits for the permission callback.
                    if (visualizerView.getVisibility() == 0) {
                        if (!visualizerView.sampling) {
                            visualizerView.sampleTimer.start();
                            break;
                        }
                        break;
                    }
                    break;
                }
                // Same display as "show_download_dialog_2". Only the returned result value
                // differs.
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
        // The timer is cancelled only while sampling, which mirrors the checks that start it.
        if (visualizerView.sampling) {
            visualizerView.sampleTimer.cancel();
        }
    }

    @Override
    public final void onBackPressed() {
        // Routes the older back path through the same callback, so both paths return the result
        // and finish.
        this.backPressedCallback.handleOnBackPressed();
    }

    @Override
    public final void initObservers() {
        System.out.print((Object) null);
    }

    @Override
    public final void initViews() {
        // The root is set here, so getBinding has already run the inflater before any view is
        // shown.
        this.setContentView(this.getBinding().root);
    }

    static {
        defaultCode = 0;
    }
}
