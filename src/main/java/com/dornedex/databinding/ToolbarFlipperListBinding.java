package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.StateViewFlipper;

/**
 * Same field set and types as ToolbarFlipperBinding2: a LinearLayoutCompat root with a
 * RecyclerView, StateViewFlipper and MaterialToolbar, each set once.
 */
public final class ToolbarFlipperListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarFlipperListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateViewFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbar = toolbar;
  }

  /**
   * getRoot hands back the LinearLayoutCompat root passed to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
