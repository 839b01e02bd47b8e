/*
 * Shows an onboarding screen with twelve genre labels, a next image with an animated effect, and
 * background artwork loaded through Glide. The view binding is built lazily on the first
 * getBinding call, and initViews and onCreate both read that same instance, so the tree set as
 * content is the one whose views get listeners. onCreate gives each genre label its own
 * click-listener object, built with the binding and this activity, and gives the next image a
 * handler built with the activity. navigateNext then chooses the next screen: the first-permission
 * screen if microphone, overlay or (from API 33) notification permission is missing, otherwise the
 * home screen.
 */
package com.valledex.equalizerpro.ui.component.selectcategory;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import app.ui.LocaleActivity;
import app.databinding.CategoryItemBinding;
import app.dordavo.ui.MultiClickListener;
import app.ads.ActivityLauncher;
import app.homenew.CategoryClickListener;
import app.homenew.PermissionCategoryClickHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.StatusBarHelper;
import app.ui.listeners2.OverlayPermissionClickListener;
import app.ui.listeners2.PermissionToggleClickListener;
import app.ui.listeners2.RecordAudioClickListener;
import notify.NotificationClickListener;
import app.selectcategory.listeners.CategoryAnimationListener;
import app.selectcategory.listeners.MultiActionClickListener;
import app.selectcategory.listeners.NextButtonClickHandler;
import app.selectcategory.listeners.NextButtonClickListener;
import app.selectcategory.listeners.NextButtonSelectListener;
import app.selectcategory.listeners.NextButtonStateListener;
import app.selectcategory.listeners.NextButtonToggleListener;
import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.bumptech.glide.Glide;

public final class SelectCategoryActivity extends LocaleActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Inflation is deferred until the first getValue. Because LazyKt.lazy is synchronized by
     * default, every caller receives the same CategoryItemBinding.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInflater());

    /** Inflates the layout and binds its views, failing on the first missing one. */
    private final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final CategoryItemBinding invoke() {
            // The layout is inflated detached, with a null parent and attachToRoot false.
            // setContentView in initViews later installs its root.
            View inflate = getLayoutInflater().inflate(R.layout.activity_select_category, null, false);
            // Before each lookup, i is overwritten with the ID about to be checked. If a lookup
            // returns null, control falls out of the nesting with i still naming that missing
            // view.
            int i = R.id.clCategory;
            // The category container, the six vertical guidelines, scrollView3,
            // tvChooseFavoriteMusic and tvWelcome are only checked for presence. The binding
            // stores none of them.
            if (((ConstraintLayout) e.a_2.e(inflate, R.id.clCategory)) != null) {
                i = R.id.guideV33;
                if (((Guideline) e.a_2.e(inflate, R.id.guideV33)) != null) {
                    i = R.id.guideV40;
                    if (((Guideline) e.a_2.e(inflate, R.id.guideV40)) != null) {
                        i = R.id.guideV50;
                        if (((Guideline) e.a_2.e(inflate, R.id.guideV50)) != null) {
                            i = R.id.guideV66;
                            if (((Guideline) e.a_2.e(inflate, R.id.guideV66)) != null) {
                                i = R.id.guideV70;
                                if (((Guideline) e.a_2.e(inflate, R.id.guideV70)) != null) {
                                    i = R.id.guideV85;
                                    if (((Guideline) e.a_2.e(inflate, R.id.guideV85)) != null) {
                                        i = R.id.ivBackground;
                                        // Four image views are kept. ivBackground, ivNext and
                                        // ivSelect become Glide targets in onCreate, and
                                        // ivNextEffect hosts the animations.
                                        ImageView imageView = (ImageView) e.a_2.e(inflate, R.id.ivBackground);
                                        if (imageView != null) {
                                            i = R.id.ivNext;
                                            ImageView imageView2 = (ImageView) e.a_2.e(inflate, R.id.ivNext);
                                            if (imageView2 != null) {
                                                i = R.id.ivNextEffect;
                                                ImageView imageView3 = (ImageView) e.a_2.e(inflate, R.id.ivNextEffect);
                                                if (imageView3 != null) {
                                                    i = R.id.ivSelect;
                                                    ImageView imageView4 = (ImageView) e.a_2.e(inflate, R.id.ivSelect);
                                                    if (imageView4 != null) {
                                                        i = R.id.scrollView3;
                                                        if (((ScrollView) e.a_2.e(inflate, R.id.scrollView3)) != null) {
                                                            i = R.id.tvChooseFavoriteMusic;
                                                            if (((TextView) e.a_2.e(inflate, R.id.tvChooseFavoriteMusic)) != null) {
                                                                i = R.id.tvClassical;
                                                                // Thirteen text views are kept, the twelve genre
                                                                // labels plus tvNext. onCreate attaches no listener
                                                                // to tvNext.
                                                                TextView textView = (TextView) e.a_2.e(inflate, R.id.tvClassical);
                                                                if (textView != null) {
                                                                    i = R.id.tvDance;
                                                                    TextView textView2 = (TextView) e.a_2.e(inflate, R.id.tvDance);
                                                                    if (textView2 != null) {
                                                                        i = R.id.tvElectronic;
                                                                        TextView textView3 = (TextView) e.a_2.e(inflate, R.id.tvElectronic);
                                                                        if (textView3 != null) {
                                                                            i = R.id.tvFlat;
                                                                            TextView textView4 = (TextView) e.a_2.e(inflate, R.id.tvFlat);
                                                                            if (textView4 != null) {
                                                                                i = R.id.tvFolk;
                                                                                TextView textView5 = (TextView) e.a_2.e(inflate, R.id.tvFolk);
                                                                                if (textView5 != null) {
                                                                                    i = R.id.tvHeavyMetal;
                                                                                    TextView textView6 = (TextView) e.a_2.e(inflate, R.id.tvHeavyMetal);
                                                                                    if (textView6 != null) {
                                                                                        i = R.id.tvHipHop;
                                                                                        TextView textView7 = (TextView) e.a_2.e(inflate, R.id.tvHipHop);
                                                                                        if (textView7 != null) {
                                                                                            i = R.id.tvJazz;
                                                                                            TextView textView8 = (TextView) e.a_2.e(inflate, R.id.tvJazz);
                                                                                            if (textView8 != null) {
                                                                                                i = R.id.tvNative;
                                                                                                TextView textView9 = (TextView) e.a_2.e(inflate, R.id.tvNative);
                                                                                                if (textView9 != null) {
                                                                                                    i = R.id.tvNext;
                                                                                                    TextView textView10 = (TextView) e.a_2.e(inflate, R.id.tvNext);
                                                                                                    if (textView10 != null) {
                                                                                                        i = R.id.tvOther;
                                                                                                        TextView textView11 = (TextView) e.a_2.e(inflate, R.id.tvOther);
                                                                                                        if (textView11 != null) {
                                                                                                            i = R.id.tvPop;
                                                                                                            TextView textView12 = (TextView) e.a_2.e(inflate, R.id.tvPop);
                                                                                                            if (textView12 != null) {
                                                                                                                i = R.id.tvRook;
                                                                                                                TextView textView13 = (TextView) e.a_2.e(inflate, R.id.tvRook);
                                                                                                                if (textView13 != null) {
                                                                                                                    i = R.id.tvWelcome;
                                                                                                                    if (((TextView) e.a_2.e(inflate, R.id.tvWelcome)) != null) {
                                                                                                                        // The root must be a ConstraintLayout for this cast
                                                                                                                        // to succeed. Arguments have to follow the
                                                                                                                        // CategoryItemBinding constructor order exactly,
                                                                                                                        // because all thirteen TextViews share one type and
                                                                                                                        // a swapped pair would still compile and bind the
                                                                                                                        // wrong views.
                                                                                                                        return new CategoryItemBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13);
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
                    }
                }
            }
            // This line is reached only when a lookup failed. For example, a layout without tvJazz
            // leaves i at R.id.tvJazz, and the exception message ends with that ID's full
            // package:id/entry name.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

        }
    }

    public final CategoryItemBinding getBinding() {
        // The cast is needed because the field is a raw Lazy. The first call from anywhere builds
        // the binding, and later calls return that same object.
        return (CategoryItemBinding) this.binding.getValue();
    }

    @Override
    public final void initViews() {
        // The content view is the root of the shared binding, so listeners attached through
        // getBinding act on the views actually on screen.
        setContentView(getBinding().rootView);
    }

    /**
     * This class does nothing in initObservers.
     */
    @Override
    public final void initObservers() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is read once into a local, so every listener built below captures the same
        // view references.
        CategoryItemBinding binding = getBinding();
        // Each genre label receives a distinct listener class constructed with the binding and
        // this activity. Some classes also take a leading number, and several are the same classes
        // used on the permission screen, here built with different leading numbers (2 or 1 instead
        // of 1 or 0).
        binding.tvHipHop.setOnClickListener(new MultiClickListener(binding, 2, this));
        binding.tvPop.setOnClickListener(new MultiActionClickListener(binding, 0, this));
        binding.tvRook.setOnClickListener(new NextButtonClickHandler(binding, this));
        binding.tvElectronic.setOnClickListener(new PermissionToggleClickListener(2, binding, this));
        binding.tvJazz.setOnClickListener(new OverlayPermissionClickListener(2, binding, this));
        binding.tvDance.setOnClickListener(new NotificationClickListener(1, binding, this));
        binding.tvFlat.setOnClickListener(new NextButtonSelectListener(binding, this));
        binding.tvFolk.setOnClickListener(new NextButtonToggleListener(binding, this));
        binding.tvClassical.setOnClickListener(new RecordAudioClickListener(1, binding, this));
        binding.tvNative.setOnClickListener(new NextButtonStateListener(binding, this));
        binding.tvHeavyMetal.setOnClickListener(new NextButtonClickListener(binding, this));
        binding.tvOther.setOnClickListener(new CategoryClickListener(binding, this, 1));
        // The next image's handler receives only this activity and a number, not the binding.
        binding.ivNext.setOnClickListener(new PermissionCategoryClickHandler(this, 1));
        // The status bar takes the splash status bar colour before any images load.
        StatusBarHelper.setColor(this, R.color.splash_statusbar_color, false);
        // Glide.with(View) ties each request to the lifecycle of the view's host, so pending loads
        // are dropped when that host is destroyed. Each drawable is decoded off the main thread
        // and then set into its target.
        Glide.with(getBinding().rootView).load(R.drawable.br_btn_select_category).into(getBinding().ivNext);
        Glide.with(getBinding().rootView).load(R.drawable.img_choose_category).into(getBinding().ivSelect);
        Glide.with(getBinding().rootView).load(R.drawable.bg_select_category_1).into(getBinding().ivBackground);
        // Two animations are loaded from anim_next_effect and anim_next_effect_first. The listener
        // placed on the first of them receives both objects and this activity.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_next_effect);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(this, R.anim.anim_next_effect_first);
        // The listener is attached before either animation starts, so no start callback from
        // loadAnimation can be missed.
        loadAnimation.setAnimationListener(new CategoryAnimationListener(this, loadAnimation2, loadAnimation));
        // Both animations are started on ivNextEffect in this order: the anim_next_effect_first
        // one, then the anim_next_effect one.
        getBinding().ivNextEffect.startAnimation(loadAnimation2);
        getBinding().ivNextEffect.startAnimation(loadAnimation);
    }

    public final void navigateNext() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so z is true only when the
        // microphone permission is already held.
        boolean z = ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0;
        // Below API 33, notifications need no runtime grant, so z2 counts as true there and never
        // blocks the home screen.
        boolean z2 = Build.VERSION.SDK_INT >= 33 ? ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0 : true;
        // Overlay access is a special setting outside the runtime-permission system, so it is read
        // from Settings.canDrawOverlays rather than checkSelfPermission.
        boolean canDrawOverlays = Settings.canDrawOverlays(this);
        // Any single missing permission routes to FirstPermissionActivity. For example, on API 34
        // with the microphone and overlay granted but notifications denied, z2 is false and the
        // permission screen opens. The same grants on API 32 give z2 true and open
        // HomeNewActivity.
        if (!z || !canDrawOverlays || !z2) {
            // Navigation goes through ActivityLauncher.launch in both branches. This method does
            // not finish the current activity.
            ActivityLauncher.launch(this, new Intent(this, FirstPermissionActivity.class));
        } else {
            ActivityLauncher.launch(this, new Intent(this, HomeNewActivity.class));
        }
    }
}
