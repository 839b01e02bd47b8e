package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ColorPickerState;
import widget.PanelOne;
import widget.PanelTwo;
import widget.PanelThree;

/**
 * Holds views the caller has already found. The constructor does no checking of its own.
 */
public final class RecyclerLayoutBinding implements ColorPickerState {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PanelOne panelOne;

  @NonNull
  public final PanelTwo panelTwo;

  @NonNull
  public final PanelThree panelThree;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * imgLogo becomes imageView and tvTitle becomes titleView. recyclerView is passed before tvTitle
   * although the fields declare titleView first, so positional callers must follow the parameter
   * list.
   */
  public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imgLogo,
      @NonNull PanelOne panelOne,
      @NonNull PanelTwo panelTwo, @NonNull PanelThree panelThree,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.frameContainer = frameContainer;
      this.imageView = imgLogo;
      this.panelOne = panelOne;
      this.panelTwo = panelTwo;
      this.panelThree = panelThree;
    this.titleView = tvTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
