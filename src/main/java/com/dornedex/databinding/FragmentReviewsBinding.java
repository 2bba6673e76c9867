/*
 * Binds a small layout with a ConstraintLayout root to its RecyclerView and MaterialToolbar. bind
 * looks both up and either throws, naming the first absent id, or returns a binding whose getRoot
 * is the view passed in.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewReviewsHistory;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewReviewsHistory,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewReviewsHistory = recyclerViewReviewsHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the error after the block names the view that was missing.
    int id;
    missingId: {
      id = R.id.recyclerViewReviewsHistory;
      RecyclerView recyclerViewReviewsHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReviewsHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both lookups succeeded, but a root that is not a ConstraintLayout still fails at this
      // cast.
      return new FragmentReviewsBinding((ConstraintLayout) rootView, recyclerViewReviewsHistory, toolbar);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
