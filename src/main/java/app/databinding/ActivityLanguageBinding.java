package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nativead.NativeAdsBinding;
import nativead.NativeAdsMediumBotBinding;
import nativead.NativeAdsMediumTopBinding;

/**
 * Binding of activity_language. It holds views the caller has already found; the constructor
 * does no checking of its own.
 */
public final class ActivityLanguageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivSetLanguage;

  @NonNull
  public final NativeAdsBinding nativeAds;

  @NonNull
  public final NativeAdsMediumBotBinding nativeAdsMediumBot;

  @NonNull
  public final NativeAdsMediumTopBinding nativeAdsMediumTop;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * imgLogo becomes ivSetLanguage and tvTitle becomes tvApply. recyclerView is passed before tvTitle
   * although the fields declare tvApply first, so positional callers must follow the parameter
   * list.
   */
  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imgLogo,
      @NonNull NativeAdsBinding panelOne,
      @NonNull NativeAdsMediumBotBinding panelTwo, @NonNull NativeAdsMediumTopBinding panelThree,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.frameContainer = frameContainer;
      this.ivSetLanguage = imgLogo;
      this.nativeAds = panelOne;
      this.nativeAdsMediumBot = panelTwo;
      this.nativeAdsMediumTop = panelThree;
    this.tvApply = tvTitle;
    this.rvLanguage = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
