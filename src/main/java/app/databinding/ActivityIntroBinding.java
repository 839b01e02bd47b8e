/*
 * Groups the intro screen's root ConstraintLayout with its two images, info layout, title, view
 * pager and a NativeAdsBinding, so callers reach each through a named final field. getRoot hands
 * back the root to satisfy the ViewBinding contract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import nativead.NativeAdsBinding;

/**
 * Binding of activity_intro. It holds views the caller has already found; nothing is looked up
 * or checked here.
 */
public final class ActivityIntroBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final NativeAdsBinding pageIndicator;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments map by position: imgCross goes to imageFirst, imgLogo to imageSecond, linearLayout
     * to infoLayout and tvTitle to titleView, while the rest keep their names. Swapping the two
     * ImageView arguments still compiles but swaps the fields.
     */
    public ActivityIntroBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgCross, @NonNull ImageView imgLogo,
            @NonNull LinearLayout linearLayout, @NonNull NativeAdsBinding pageIndicator,
            @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.imageFirst = imgCross;
        this.imageSecond = imgLogo;
        this.infoLayout = linearLayout;
        this.pageIndicator = pageIndicator;
        this.titleView = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
