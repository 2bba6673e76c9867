/*
 * Binds a root that is itself a StateViewFlipper to a RecyclerView and a second StateViewFlipper
 * found inside it. bind finds both children by ID, then casts the root; the first child not found
 * ends the method with a NullPointerException carrying its resource name.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FlipperListFlipperBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Found by R.id.secondFlipper within rootView and stored apart from the rootView field, though
   * both share a type.
   */
  @NonNull
  public final StateViewFlipper secondFlipper;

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

  @NonNull
  public static FlipperListFlipperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondFlipper;
      StateViewFlipper secondFlipper = ViewBindings.findChildViewById(rootView, id);
      if (secondFlipper == null) {
        break missingId;
      }

      // The root is cast last, after every child lookup, so a root of another type throws
      // ClassCastException rather than the missing-ID error.
      return new FlipperListFlipperBinding((StateViewFlipper) rootView, recyclerView, secondFlipper);
    }
    // id here is whichever of recyclerView or secondFlipper broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
