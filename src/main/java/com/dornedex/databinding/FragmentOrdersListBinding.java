/*
 * Gives typed access to an orders-list view tree: a ConstraintLayout root holding a RecyclerView,
 * a SwipeRefreshLayout and a StateViewFlipper. bind checks the three children in that order and
 * returns a binding only when all are present. Otherwise it throws a NullPointerException that
 * names the first absent id.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;

public final class FragmentOrdersListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final StateViewFlipper emptyStateFlipper;

  /**
   * The fields are final and set only here, so binding a newly inflated tree needs a new instance
   * from bind.
   */
  public FragmentOrdersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull StateViewFlipper emptyStateFlipper) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyStateFlipper = emptyStateFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById searches each child's subtree but never matches rootView itself, so the
      // root's own id does not satisfy a lookup.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateFlipper;
      // The assignment cast rejects, with ClassCastException, any view under this id that is not a
      // StateViewFlipper.
      StateViewFlipper emptyStateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateFlipper == null) {
        break missingId;
      }

      return new FragmentOrdersListBinding((ConstraintLayout) rootView, recyclerView, swipeRefreshLayout, emptyStateFlipper);
    }
    // If the id is unknown to these resources, getResourceName throws Resources.NotFoundException
    // before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
