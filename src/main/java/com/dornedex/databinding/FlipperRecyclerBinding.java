/*
 * Binds a StateViewFlipper-rooted layout to a RecyclerView and a nested StateViewFlipper, both
 * required. bind looks for them in that order, and the first one missing ends the bind with a
 * NullPointerException naming its id.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/** Flipper containing a recycler view and a secondary state flipper. */
public final class FlipperRecyclerBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper secondaryFlipper;

  public FlipperRecyclerBinding(@NonNull StateViewFlipper root,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper secondaryFlipper) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.secondaryFlipper = secondaryFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Lookup order decides which id is reported: if both children are absent, only recyclerView is
   * named, because the block exits at the first miss.
   */
  @NonNull
  public static FlipperRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondaryFlipper;
      StateViewFlipper secondaryFlipper = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFlipper == null) {
        break missingId;
      }

      // Two separate flippers reach the binding: root is the outer one cast from rootView, and
      // secondaryFlipper is one found inside it.
      return new FlipperRecyclerBinding((StateViewFlipper) rootView, recyclerView, secondaryFlipper);
    }
    // The name lookup runs only on failure, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
