/*
 * Inflates the music page and resolves each view by id itself, where most classes in this package
 * take views that are already found. inflate builds the layout with no parent, then the private
 * constructor fills every field through required, which throws on the first id that yields no
 * view. The banner is a nested BannerAds pair: its LinearLayout is found first, and
 * bannerContainer is then searched for starting from that banner rather than from the page root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.customview.CustomIndicator;

public final class FragmentHomeMusicBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout flSwitchMusic;

    @NonNull
    public final ImageView ivMusicThumb;

    @NonNull
    public final ImageView ivNavButton;

    @NonNull
    public final TextView tvPresetName;

    @NonNull
    public final ImageView ivPlayPause;

    @NonNull
    public final ImageView ivPlayPrev;

    @NonNull
    public final ImageView ivPlayNext;

    @NonNull
    public final ImageView ivPower;

    @NonNull
    public final ImageView ivEdgeIcon;

    @NonNull
    public final ViewPager2 vpHomeMuzic;

    @NonNull
    public final CustomIndicator indicatorMusic;

    @NonNull
    public final BannerAds bannerAds;

    /**
     * Lookups run in field order, so when several ids are missing, the first one in this sequence
     * is the one reported.
     */
    private FragmentHomeMusicBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
        this.flSwitchMusic = required(rootView, R.id.flSwitchMusic);
        this.ivMusicThumb = required(rootView, R.id.ivMusicThumb);
        this.ivNavButton = required(rootView, R.id.ivNavButton);
        this.tvPresetName = required(rootView, R.id.tvPresetName);
        this.ivPlayPause = required(rootView, R.id.ivPlayPause);
        this.ivPlayPrev = required(rootView, R.id.ivPlayPrev);
        this.ivPlayNext = required(rootView, R.id.ivPlayNext);
        this.ivPower = required(rootView, R.id.ivPower);
        this.ivEdgeIcon = required(rootView, R.id.ivEdgeIcon);
        this.vpHomeMuzic = required(rootView, R.id.vpHomeMuzic);
        this.indicatorMusic = required(rootView, R.id.indicatorMusic);
        // The banner must be resolved before its container, because the container lookup starts
        // from banner rather than from rootView.
        LinearLayout banner = required(rootView, R.id.bannerAds);
        this.bannerAds = new BannerAds(banner, required(banner, R.id.bannerContainer));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHomeMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as the parent, with attachToRoot false, returns the inflated root
        // unattached, so the caller must add getRoot to a container itself; without a parent, the
        // root's XML layout params are not applied. The cast holds only while the layout's root
        // element is a LinearLayout; any other root throws ClassCastException.
        return new FragmentHomeMusicBinding((LinearLayout) inflater.inflate(R.layout.fragment_home_music, null, false));
    }

    /**
     * The caller's field type fixes T, so a view of another class under the id fails with
     * ClassCastException at the assignment rather than inside this method. On a null result,
     * getResourceName turns the int id into its resource name for the message, and it throws
     * Resources.NotFoundException itself if the id is unknown.
     */
    private static <T extends View> T required(View parent, int id) {
        T view = e.a_2.e(parent, id);
        if (view == null) {
            String missingId = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    /**
     * Pairs the banner layout with its inner container, both found by the enclosing constructor.
     * The constructor is package-private, so only code in this package builds one.
     */
    public static final class BannerAds {
        @NonNull
        public final LinearLayout root;

        @NonNull
        public final LinearLayout bannerContainer;

        BannerAds(@NonNull LinearLayout root, @NonNull LinearLayout bannerContainer) {
            this.root = root;
            this.bannerContainer = bannerContainer;
        }
    }
}
