/*
 * Binds a LinearLayoutCompat root holding a toolbar, a RecyclerView and a StateViewFlipper. bind
 * looks the three up by id in a fixed order and returns a full binding, or throws at the first id
 * it cannot find. getRoot returns the root so the caller can attach it.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ToolbarFlipperBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the references as passed; bind is what checks them.
   */
  public ToolbarFlipperBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateViewFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFlipperBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the first absent child.
    missingId: {
      id = R.id.recyclerView;
      // The result type is inferred from the variable, so a child with this id but another class
      // fails with ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      // The toolbar is checked last; if the list is also missing, only recyclerView is reported.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat comes after all three lookups.
      return new ToolbarFlipperBinding2((LinearLayoutCompat) rootView, recyclerView, stateViewFlipper, toolbar);
    }
    // A missing flipper gives a message like "Missing required view with ID:
    // com.dornedex:id/stateViewFlipper".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
