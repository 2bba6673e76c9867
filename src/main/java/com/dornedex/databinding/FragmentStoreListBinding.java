/*
 * Binds the store-list layout, exposing a RecyclerView and a StateViewFlipper under a
 * ConstraintLayout root. bind finds the list first and then the flipper, and stops with a
 * NullPointerException naming whichever of them is absent first.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;

public final class FragmentStoreListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper secondaryFlipper;

  public FragmentStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper secondaryFlipper) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.secondaryFlipper = secondaryFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout at the top of this layout, since it is cast rather than
   * searched for.
   */
  @NonNull
  public static FragmentStoreListBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, only R.id.recyclerView is reported, because it is checked
    // first and id still holds it at the break.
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

      // Both children were found by this point, so the only failure left is a ClassCastException
      // from the root cast.
      return new FragmentStoreListBinding((ConstraintLayout) rootView, recyclerView, secondaryFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
