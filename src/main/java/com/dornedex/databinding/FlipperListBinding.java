package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.StateViewFlipper;

/** Flipper with an icon, a recycler view, a secondary flipper and a label. */
public final class FlipperListBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateViewFlipper secondaryFlipper;

  @NonNull
  public final TextView label;

  /**
   * root and secondaryFlipper are both StateViewFlipper, so passing them swapped compiles; keep
   * the declared order.
   */
  public FlipperListBinding(@NonNull StateViewFlipper root, @NonNull ImageView icon,
      @NonNull RecyclerView list, @NonNull StateViewFlipper secondaryFlipper,
      @NonNull TextView label) {
    this.root = root;
    this.icon = icon;
    this.list = list;
    this.secondaryFlipper = secondaryFlipper;
    this.label = label;
  }

  /**
   * Returns the outer flipper as a View; icon, list and label are reached through their own
   * fields.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
