/*
 * Collects the views of the equalizer page into final fields, including four nested bindings: the
 * band sliders, the bass and stereo knobs, and two ad slots typed as ImageOrFrameBinding and
 * NativeAdsTopBinding. Callers reach a nested view in two steps, for example
 * layoutBandsEqualizer.sbFirst. All fields are set once through the constructor, and getRoot
 * returns the outer ConstraintLayout, which is held in a field apart from clEqualizer.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.adbinding.NativeAdsTopBinding;
import com.valledex.equalizerpro.ui.component.customview.ButtonDordaVo;
import com.valledex.equalizerpro.ui.component.customview.CustomAudioSpectrum;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The equalizer page, fragment_home_equalize; EqualizerFragment looks its views up.
 */
public final class FragmentHomeEqualizeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clEqualizer;

    /**
     * There are two spectrum views, one per side, and they share a type, so the left and right
     * arguments must not be swapped when constructing.
     */
    @NonNull
    public final CustomAudioSpectrum customLeftSpectrum;

    @NonNull
    public final CustomAudioSpectrum customRightSpectrum;

    @NonNull
    public final FrameLayout flSwitchEqualizer;

    /**
     * Typed as ButtonDordaVo, while the ivEdgeIcon of FragmentHomeMusicBinding is a plain
     * ImageView, so code moved between the two pages must change the type.
     */
    @NonNull
    public final ButtonDordaVo ivEdgeIcon;

    @NonNull
    public final ImageView ivEqualizerThumb;

    @NonNull
    public final ImageView ivNavButton;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlayNext;

    @NonNull
    public final ImageView ivPlayPrev;

    @NonNull
    public final ImageView ivPower;

    @NonNull
    public final ImageView ivSavePreset;

    /**
     * These four fields hold binding objects, not views. The root view of each sub-layout comes
     * from that object's own getRoot, and its inner views are reached through its fields.
     */
    @NonNull
    public final EqualizerBandsBinding layoutBandsEqualizer;

    @NonNull
    public final LayoutBassAndStereoBinding layoutBassAndStereo;

    @NonNull
    public final ImageOrFrameBinding nativeAdsBot;

    @NonNull
    public final NativeAdsTopBinding nativeAdsTop;

    @NonNull
    public final ScrollView svEqualizer;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvPreset;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final View viewBottom;

    /**
     * Takes twenty-three arguments in field order. Seven ImageViews stand side by side, as do four
     * TextViews, so a misordered pair of the same type compiles and quietly binds the wrong view.
     */
    public FragmentHomeEqualizeBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clEqualizer, @NonNull CustomAudioSpectrum customLeftSpectrum, @NonNull CustomAudioSpectrum customRightSpectrum, @NonNull FrameLayout flSwitchEqualizer, @NonNull ButtonDordaVo ivEdgeIcon, @NonNull ImageView ivEqualizerThumb, @NonNull ImageView ivNavButton, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayNext, @NonNull ImageView ivPlayPrev, @NonNull ImageView ivPower, @NonNull ImageView ivSavePreset, @NonNull EqualizerBandsBinding layoutBandsEqualizer, @NonNull LayoutBassAndStereoBinding layoutBassAndStereo, @NonNull ImageOrFrameBinding nativeAdsBot, @NonNull NativeAdsTopBinding nativeAdsTop, @NonNull ScrollView svEqualizer, @NonNull TextView tvBottom, @NonNull TextView tvLeft, @NonNull TextView tvPreset, @NonNull TextView tvRight, @NonNull View viewBottom) {
        this.root = root;
        this.clEqualizer = clEqualizer;
        this.customLeftSpectrum = customLeftSpectrum;
        this.customRightSpectrum = customRightSpectrum;
        this.flSwitchEqualizer = flSwitchEqualizer;
        this.ivEdgeIcon = ivEdgeIcon;
        this.ivEqualizerThumb = ivEqualizerThumb;
        this.ivNavButton = ivNavButton;
        this.ivPlay = ivPlay;
        this.ivPlayNext = ivPlayNext;
        this.ivPlayPrev = ivPlayPrev;
        this.ivPower = ivPower;
        this.ivSavePreset = ivSavePreset;
        this.layoutBandsEqualizer = layoutBandsEqualizer;
        this.layoutBassAndStereo = layoutBassAndStereo;
        this.nativeAdsBot = nativeAdsBot;
        this.nativeAdsTop = nativeAdsTop;
        this.svEqualizer = svEqualizer;
        this.tvBottom = tvBottom;
        this.tvLeft = tvLeft;
        this.tvPreset = tvPreset;
        this.tvRight = tvRight;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
