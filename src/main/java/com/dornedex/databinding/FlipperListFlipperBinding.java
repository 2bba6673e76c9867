package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornedex.presentation.views.StateViewFlipper;

/**
 * Root and secondFlipper are both StateViewFlipper; getRoot returns rootView, not secondFlipper.
 */
public final class FlipperListFlipperBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final StateViewFlipper secondFlipper;

  /**
   * Swapping the two flipper arguments compiles; only recyclerView's type guards its position.
   */
  public FlipperListFlipperBinding(@NonNull StateViewFlipper rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper secondFlipper) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.secondFlipper = secondFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
