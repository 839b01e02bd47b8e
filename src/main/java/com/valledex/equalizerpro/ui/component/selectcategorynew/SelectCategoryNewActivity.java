/*
 * Shows a screen of music category tiles with a next button, and decides which screen follows it.
 * The view binding is built lazily: a local inflater inflates the layout, checks that every
 * required child id exists and throws naming the first missing one. Only the image views and the
 * next label are kept in the binding. onCreate wires click listeners onto the tiles and the next
 * button, loads every tile image through Glide and starts the next-button effect animations.
 * initViews makes the binding root the content view. openNextScreen picks the home screen or the
 * permission screen from three permission checks. updateCategoryIcon redraws one tile from its
 * selected flag.
 */
package com.valledex.equalizerpro.ui.component.selectcategorynew;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.ActivityLauncher;
import app.premium.billing.ClickHandler;
import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import app.databinding.SelectCategoryBinding;
import app.dordavo.ui.OverlayPermissionClickListener;
import app.dordavo.ui.OverlayToggleClickListener;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import selectcategory.AnimationEndListener;
import app.ui.LocaleActivity;
import app.ui.StatusBarHelper;
import app.ui2.PlanSelectClickListener;
import app.ui2.PremiumClickListener;
import app.ui2.ViewClickListener;

public final class SelectCategoryNewActivity extends LocaleActivity {

    /**
     * Holds the kotlin Lazy built in the constructor, so the inflater runs once on the first
     * getValue and every later read returns the same binding.
     */
    public final Lazy binding;

    public static final int DEFAULT_VALUE = 0;

    public SelectCategoryNewActivity() {
        // Inflates the layout on first access and binds the required views
        final class BindingInflater extends Lambda implements Function0 {
            /**
             * Arity 0 matches Function0, whose invoke takes no arguments.
             */
            public BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Inflates with no parent and attachToRoot false, so the root stays detached until
                // initViews passes it to setContentView.
                View root = SelectCategoryNewActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_select_category_new, null, false);
                // Always holds the id being checked, so after a break it names the view that was
                // not found.
                int id;
                // Any failed lookup breaks out of this labelled block to the throw below, and only
                // a run in which every lookup succeeds reaches the return. For example, if
                // guideV34 is absent the break leaves id equal to R.id.guideV34, and the exception
                // message ends with that id's resource name.
                missingId: {
                    // Guides, text views and several label ids are only checked for presence and
                    // are not kept. Only the image views and tvNext go into the binding.
                    id = R.id.clCategory;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.guideV02;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.guideV34;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.guideV50;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.guideV66;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.guideV98;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.ivBackground;
                    // The cast throws ClassCastException if the view with this id exists but is
                    // not an ImageView. The same holds for each ImageView cast below.
                    ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (ivBackground == null) {
                        break missingId;
                    }
                    id = R.id.ivElectronic;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.ivElectronicBlur;
                    ImageView ivElectronicBlur = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (ivElectronicBlur == null) {
                        break missingId;
                    }
                    id = R.id.ivNext;
                    ImageView ivNext = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (ivNext == null) {
                        break missingId;
                    }
                    id = R.id.ivNextEffect;
                    ImageView ivNextEffect = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (ivNextEffect == null) {
                        break missingId;
                    }
                    id = R.id.scrollView3;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.textView3;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.textView4;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.textView5;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.textView6;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.textView7;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.textView8;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.tvChooseFavoriteMusic;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.tvClassical;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.tvClassicalBlur;
                    // Despite its tv prefix this id is read and cast as an ImageView, like the
                    // other Blur tiles.
                    ImageView tvClassicalBlur = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (tvClassicalBlur == null) {
                        break missingId;
                    }
                    id = R.id.tvDance;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.tvDanceBlur;
                    ImageView tvDanceBlur = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (tvDanceBlur == null) {
                        break missingId;
                    }
                    id = R.id.tvFlat;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.tvFlatBlur;
                    ImageView tvFlatBlur = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (tvFlatBlur == null) {
                        break missingId;
                    }
                    id = R.id.tvFolk;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.tvFolkBlur;
                    ImageView tvFolkBlur = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (tvFolkBlur == null) {
                        break missingId;
                    }
                    id = R.id.tvHipHop;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.tvHipHopBlur;
                    ImageView tvHipHopBlur = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (tvHipHopBlur == null) {
                        break missingId;
                    }
                    id = R.id.tvJazz;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.tvJazzBlur;
                    ImageView tvJazzBlur = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (tvJazzBlur == null) {
                        break missingId;
                    }
                    id = R.id.tvNext;
                    // The one child kept as a TextView rather than an ImageView.
                    TextView tvNext = (TextView) ViewBindings.findChildViewById(root, id);
                    if (tvNext == null) {
                        break missingId;
                    }
                    id = R.id.tvPop;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.tvPopBlur;
                    ImageView tvPopBlur = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (tvPopBlur == null) {
                        break missingId;
                    }
                    id = R.id.tvRook;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.tvRookBlur;
                    ImageView tvRookBlur = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (tvRookBlur == null) {
                        break missingId;
                    }
                    id = R.id.tvWelcome;
                    if (ViewBindings.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    // The fourteen arguments must follow the SelectCategoryBinding constructor's
                    // parameter order. The root cast fails with ClassCastException if the layout's
                    // top element is not a ConstraintLayout.
                    return new SelectCategoryBinding((ConstraintLayout) root, ivBackground,
                            ivElectronicBlur, ivNext, ivNextEffect, tvClassicalBlur, tvDanceBlur,
                            tvFlatBlur, tvFolkBlur, tvHipHopBlur, tvJazzBlur, tvNext,
                            tvPopBlur, tvRookBlur);
                }
                // Reached only through a break. getResourceName gives the full package:type/entry
                // name, so the message points at the exact missing view.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        BindingInflater inflater = new BindingInflater();
        // Deferring inflation to the first access keeps getLayoutInflater out of the constructor,
        // which runs before the activity has a window.
        binding = LazyKt.lazy(inflater);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before anything else, since Android requires super.onCreate and throws if it is
        // skipped.
        super.onCreate(savedInstanceState);
        // This first getBinding triggers inflation, and every later getBinding call in this method
        // reuses the same instance.
        SelectCategoryBinding binding = getBinding();
        // The first four categories share one plain category tap.
        ViewClickListener viewClickListener = new ViewClickListener(binding, 1, this);
        binding.ivElectronicBlur.setOnClickListener(viewClickListener);
        binding.tvPopBlur.setOnClickListener(viewClickListener);
        binding.tvRookBlur.setOnClickListener(viewClickListener);
        binding.tvDanceBlur.setOnClickListener(viewClickListener);
        // The hip hop, jazz and flat tiles each get their own listener class, although all take
        // the same binding, the value 1 and this activity.
        OverlayToggleClickListener overlayToggleClickListener = new OverlayToggleClickListener(binding, 1, this);
        binding.tvHipHopBlur.setOnClickListener(overlayToggleClickListener);
        OverlayPermissionClickListener overlayPermissionClickListener = new OverlayPermissionClickListener(binding, 1, this);
        binding.tvJazzBlur.setOnClickListener(overlayPermissionClickListener);
        // This ClickHandler comes from the billing package, which is why the one at the next
        // button is written with its full name.
        ClickHandler clickHandler = new ClickHandler(binding, 1, this);
        binding.tvFlatBlur.setOnClickListener(clickHandler);
        // The folk and classical tiles pass 2 where the tiles above pass 1.
        PremiumClickListener premiumClickListener = new PremiumClickListener(binding, 2, this);
        binding.tvFolkBlur.setOnClickListener(premiumClickListener);
        PlanSelectClickListener planSelectClickListener = new PlanSelectClickListener(binding, 2, this);
        binding.tvClassicalBlur.setOnClickListener(planSelectClickListener);
        // The next-button listener is built without the binding, from only the value 3 and this
        // activity.
        app.ui2.ClickHandler clickHandler2 = new app.ui2.ClickHandler(3, this);
        binding.ivNext.setOnClickListener(clickHandler2);
        // Sets the status bar color from a resource, with false as the third argument.
        StatusBarHelper.setColor(this, R.color.splash_statusbar_color, false);
        // Glide.with(View) ties each request to the lifecycle of the host that contains the view,
        // so loads are cleared when that host is destroyed.
        Glide.with(getBinding().root).load(R.drawable.br_btn_select_category).into(getBinding().ivNext);
        Glide.with(getBinding().root).load(R.drawable.bg_select_category_1).into(getBinding().ivBackground);
        // All nine tiles start with the unselected icon. updateCategoryIcon later swaps a single
        // tile between this drawable and the selected one.
        RequestManager requestManager;
        requestManager = Glide.with(getBinding().root);
        requestManager.load(R.drawable.ic_category_unselect).into(getBinding().ivElectronicBlur);
        requestManager = Glide.with(getBinding().root);
        requestManager.load(R.drawable.ic_category_unselect).into(getBinding().tvPopBlur);
        requestManager = Glide.with(getBinding().root);
        requestManager.load(R.drawable.ic_category_unselect).into(getBinding().tvRookBlur);
        requestManager = Glide.with(getBinding().root);
        requestManager.load(R.drawable.ic_category_unselect).into(getBinding().tvDanceBlur);
        requestManager = Glide.with(getBinding().root);
        requestManager.load(R.drawable.ic_category_unselect).into(getBinding().tvHipHopBlur);
        requestManager = Glide.with(getBinding().root);
        requestManager.load(R.drawable.ic_category_unselect).into(getBinding().tvJazzBlur);
        requestManager = Glide.with(getBinding().root);
        requestManager.load(R.drawable.ic_category_unselect).into(getBinding().tvFlatBlur);
        requestManager = Glide.with(getBinding().root);
        requestManager.load(R.drawable.ic_category_unselect).into(getBinding().tvFolkBlur);
        requestManager = Glide.with(getBinding().root);
        requestManager.load(R.drawable.ic_category_unselect).into(getBinding().tvClassicalBlur);
        // Two animations are loaded from separate resources. Both are handed to the end listener,
        // so that listener can restart either of them.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_next_effect);
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.anim_next_effect_first);
        // The listener is attached only to animation, not to animation2.
        animation.setAnimationListener(new AnimationEndListener(this, animation2, animation));
        // Both animations run on the same effect view, and animation is the one started last.
        getBinding().ivNextEffect.startAnimation(animation2);
        getBinding().ivNextEffect.startAnimation(animation);
    }

    @Override
    public final void initViews() {
        // Calling getBinding here inflates the layout if onCreate has not already done so.
        setContentView(getBinding().root);
    }

    /**
     * Left empty; no observers are registered for this screen.
     */
    @Override
    public final void initObservers() {
    }

    // Opens the home screen when all permissions are granted, otherwise the permission screen
    public final void openNextScreen() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        boolean recordAudioGranted = ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0;
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so it counts as granted
        // and the short-circuit skips the check. For example, at SDK 31 the flag is true without
        // any lookup.
        boolean notificationsGranted = Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
        // Overlay permission is read from Settings, not from a runtime permission check. For
        // example, with audio granted but overlays off, the else branch opens
        // FirstPermissionActivity.
        boolean settings = Settings.canDrawOverlays(this);
        if (recordAudioGranted && settings && notificationsGranted) {
            final Intent intent = new Intent(this, HomeNewActivity.class);
            // ActivityLauncher.launch gets both the activity and the intent. Nothing here finishes
            // this activity after launching.
            ActivityLauncher.launch(this, intent);
        }
        else {
            final Intent intent2 = new Intent(this, FirstPermissionActivity.class);
            ActivityLauncher.launch(this, intent2);
        }
    }

    /**
     * Each call goes through Lazy.getValue and casts, so the first call anywhere pays for
     * inflation and the view checks.
     */
    public final SelectCategoryBinding getBinding() {
        return (SelectCategoryBinding)this.binding.getValue();
    }

    /**
     * The view must be an ImageView or the cast at the load throws. The caller must set the view's
     * selected state before calling, because only isSelected decides the drawable. For example, a
     * selected tile gets img_category_select_otp2, and any other tile gets ic_category_unselect.
     */
    public final void updateCategoryIcon(final View view) {
        int selectedState = R.drawable.ic_category_unselect;
        if (view.isSelected()) {
            selectedState = R.drawable.img_category_select_otp2;
        }
        // Unlike onCreate, which uses Glide.with on the root view, this request is tied to the
        // activity's lifecycle.
        final RequestManager requestManager = Glide.with(this);
        requestManager.load(selectedState).into((ImageView)view);
    }
}
