package com.dornedex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.dornedex.presentation.views.StateViewFlipper;

/**
 * The root is a LinearLayout. The button, divider, list, flipper and toolbar are each held in one
 * final field.
 */
public final class DividedListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores references. The divider, list and flipper are not configured here.
   */
  public DividedListBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull MaterialDivider divider, @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
