/*
 * Runs a two-page intro carousel with the system bars hidden, a page indicator and a start button.
 * initViews inflates and checks the layout and stores the binding in a plain field. Every later
 * method reads that field and throws UninitializedPropertyAccessException if initViews has not
 * run. onCreate fills the ViewPager2 with two images and two titles and registers
 * IntroPageChangeCallback. updateBackground and updateButtonText both read nextIndex: the first
 * cross-fades two stacked background images, and the second switches the button text between next
 * and start.
 */
package com.valledex.equalizerpro.ui.component.intro;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.NativeAdManager;
import nativead.NativeAdsBinding;
import app.ui.LocaleActivity;
import app.databinding.ActivityIntroBinding;
import app.ui.listeners2.OnboardingClickListener;

import com.valledex.equalizerpro.R;
import kotlin.collections.CollectionsKt;

import e.a_2;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;

import androidx.core.os.LocaleListCompat;

import onboarding.IntroPageChangeCallback;
import onboarding.IntroPagerAdapter;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class IntroActivity extends LocaleActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Assigned only at the end of a successful initViews; it stays null if any required view is
     * missing.
     */
    public ActivityIntroBinding binding;

    /**
     * Page whose background was last brought to the front, starting at 0. updateBackground
     * compares it with nextIndex and does nothing when they match.
     */
    public int currentIndex;

    /**
     * Target page index read by both update methods; no method in this class assigns it.
     */
    public int nextIndex;

    @Override
    public final void initViews() {
        // Inflated eagerly here rather than through a Lazy, so the binding exists only once this
        // method has run.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        // viewId is reassigned before each lookup, so a break leaves it holding the ID that was
        // not found.
        int viewId = R.id.ivBackgroundOne;
        // Any missing view ends the lookup and is reported after this block.
        lookup:
        {
            ImageView ivBackgroundOne = (ImageView) a_2.e(rootView, R.id.ivBackgroundOne);
            if (ivBackgroundOne == null) {
                break lookup;
            }
            viewId = R.id.ivBackgroundTwo;
            ImageView ivBackgroundTwo = (ImageView) a_2.e(rootView, R.id.ivBackgroundTwo);
            if (ivBackgroundTwo == null) {
                break lookup;
            }
            viewId = R.id.llIndicator;
            LinearLayout llIndicator = (LinearLayout) a_2.e(rootView, R.id.llIndicator);
            if (llIndicator == null) {
                break lookup;
            }
            viewId = R.id.nativeAds;
            View nativeAds = a_2.e(rootView, R.id.nativeAds);
            if (nativeAds == null) {
                break lookup;
            }
            // The ad container is looked up inside nativeAds and reported straight away with its
            // own resource name if absent.
            FrameLayout nativeAdContainer = (FrameLayout) a_2.e(nativeAds, R.id.native_ad_container);
            if (nativeAdContainer == null) {
                String message = "Missing required view with ID: "
                        .concat(nativeAds.getResources().getResourceName(R.id.native_ad_container));
                throw new NullPointerException(message);
            }
            // The ad slot gets its own binding, which is nested in the activity binding.
            NativeAdsBinding nativeAdsBinding = new NativeAdsBinding((FrameLayout) nativeAds, nativeAdContainer);
            viewId = R.id.tvStart;
            TextView tvStart = (TextView) a_2.e(rootView, R.id.tvStart);
            if (tvStart == null) {
                break lookup;
            }
            viewId = R.id.vpIntro;
            ViewPager2 vpIntro = (ViewPager2) a_2.e(rootView, R.id.vpIntro);
            if (vpIntro == null) {
                break lookup;
            }
            // The binding is stored and the content view set only after every view has been found,
            // so a failure leaves binding null.
            ConstraintLayout root = (ConstraintLayout) rootView;
            this.binding = new ActivityIntroBinding(root, ivBackgroundOne, ivBackgroundTwo, llIndicator, nativeAdsBinding, tvStart, vpIntro);
            this.setContentView(root);
            return;
        }
        // For example, if vpIntro is missing, viewId equals R.id.vpIntro here and the message
        // carries that resource name.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    public final void updateBackground() {
        int current = this.currentIndex;
        int index = this.nextIndex;
        // Returns early when the requested page is already in front, so repeated calls for the
        // same page do not restart the fade.
        if (current == index) {
            return;
        }
        ActivityIntroBinding viewBinding;
        // Index 0 brings imageFirst forward and index 1 brings imageSecond forward. Any other
        // index changes no image but still falls through to the indicator step and to updating
        // currentIndex.
        if (index != 0) {
            if (index == 1) {
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Elevation sets the stacking order. Going from page 0 to 1, imageFirst drops to
                // 0.0 and imageSecond rises to 0.1, so imageSecond draws on top while it fades in
                // over the old image.
                viewBinding.imageFirst.setElevation(0.0F);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                viewBinding.imageSecond.setElevation(0.1F);
                // A new fade-in animation is loaded for every change; its listener callbacks do
                // not touch the images.
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        System.out.print((Object) null);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        System.out.print((Object) null);
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                        System.out.print((Object) null);
                    }
                });
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                viewBinding.imageSecond.startAnimation(animation);
            }
        } else {
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Mirror of the index 1 branch: imageFirst goes on top at 0.1 and fades in over
            // imageSecond.
            viewBinding.imageFirst.setElevation(0.1F);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            viewBinding.imageSecond.setElevation(0.0F);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    System.out.print((Object) null);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    System.out.print((Object) null);
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    System.out.print((Object) null);
                }
            });
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            viewBinding.imageFirst.startAnimation(animation);
        }

        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Elevation 1.0 keeps the indicator above both background images, whose elevations here
        // never exceed 0.1.
        viewBinding.pageIndicator.root.setElevation(1.0F);
        // Recorded after the images change, so a second call with the same nextIndex returns at
        // the early check.
        this.currentIndex = this.nextIndex;
    }

    /**
     * Unlike updateBackground, this ignores currentIndex and rewrites the text on every call.
     * Indexes other than 0 and 1 leave the text unchanged.
     */
    public final void updateButtonText() {
        int index = this.nextIndex;
        ActivityIntroBinding viewBinding;
        if (index != 0) {
            // With the two pages built in onCreate, index 1 is the last page and shows the start
            // label in capitals. Index 0 shows the next label without forced capitals.
            if (index == 1) {
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String startText = this.getString(R.string.tv_start);
                viewBinding.titleView.setText(startText);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                viewBinding.titleView.setAllCaps(true);
            }
        } else {
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            viewBinding.titleView.setText(this.getString(R.string.next));
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            viewBinding.titleView.setAllCaps(false);
        }

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An optional language tag from the intent. The flag is saved asynchronously with apply,
        // and the locale is then applied app-wide.
        String changeLanguage = this.getIntent().getStringExtra("key_change_language");
        if (changeLanguage != null) {
            SharedPreferences.Editor editor = this.getSharedPreferences("app_shared_preference", 0).edit();
            editor.putBoolean("key_change_language", true);
            editor.apply();
            LocaleListCompat locales = LocaleListCompat.forLanguageTags(changeLanguage);
            Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(it)");
            AppCompatDelegate.setApplicationLocales(locales);
        }

        // Both lists hold two entries in the same order, so position 0 pairs the first image with
        // the sound-equalizer title and position 1 pairs the second image with the bass-booster
        // title.
        ArrayList data = CollectionsKt.arrayListOf(new Integer[]{R.drawable.img_intro_1, R.drawable.img_intro_2});
        String[] items = new String[]{this.getString(R.string.really_powerfull_sound_equalizer), this.getString(R.string.powerful_bass_booster)};
        ArrayList titles = CollectionsKt.arrayListOf(items);
        // Every access re-reads the field and throws UninitializedPropertyAccessException if
        // initViews did not store a binding.
        ActivityIntroBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        viewBinding.viewPager.setAdapter(new IntroPagerAdapter(data, titles));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Marks the first indicator child as selected so page 0 is highlighted before any page
        // change; if the indicator has no children this is skipped.
        View firstIndicator = viewBinding.infoLayout.getChildAt(0);
        if (firstIndicator != null) {
            firstIndicator.setSelected(true);
            firstIndicator.requestLayout();
        }

        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The page change callback is registered after the adapter is set, and it holds this
        // activity.
        viewBinding.viewPager.registerOnPageChangeCallback(new IntroPageChangeCallback(this));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The button receives an OnboardingClickListener holding this activity.
        viewBinding.titleView.setOnClickListener(new OnboardingClickListener(this, 1));
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        if (Build.VERSION.SDK_INT >= 30) {
            // Turning off decor fitting lets the content draw under the system bars.
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }
        View decorView = window.getDecorView();
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsetsControllerCompat controller;
        if (sdkInt >= 30) {
            controller = new WindowInsetsControllerCompat(window, decorView);
        } else {
            controller = new WindowInsetsControllerCompat(window, decorView);
        }
        // Hides the inset types in mask 7. With BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, a swipe
        // from the screen edge shows the bars temporarily, and they then hide again.
        controller.hide(7);
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        // Requests a native ad under the placement key screen_intro.
        NativeAdManager.Holder.instance.loadNativeAd(this, null, "screen_intro");
    }

    @Override
    public final void initObservers() {
    }
}
