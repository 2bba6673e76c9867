/*
 * Binds a LinearLayoutCompat root to a RecyclerView, a StateViewFlipper and a MaterialToolbar.
 * bind looks them up by recyclerView, stateViewFlipper and toolbar in that order; the first absent
 * one ends the method with a NullPointerException naming its ID, otherwise the root is cast and
 * the binding built.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ToolbarFlipperBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerView recyclerView;
  /**
   * The constructor takes this as stateFlipper but stores it under stateViewFlipper, matching the
   * R.id.stateViewFlipper lookup in bind.
   */
  @NonNull
  public final StateViewFlipper stateViewFlipper;
  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarFlipperBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolbarFlipperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerView is searched before the flipper and toolbar, so it is the ID reported if all
      // three are missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat; another root type throws ClassCastException here.
      return new ToolbarFlipperBinding((LinearLayoutCompat) rootView, recyclerView, stateViewFlipper, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
