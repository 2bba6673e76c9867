/*
 * Binds a layout whose root is a StateViewFlipper containing a RecyclerView, a nested
 * StateViewFlipper and a SwipeRefreshLayout. bind searches the root's descendants for the three
 * children, recyclerView first, and returns a binding only when all exist. Otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class RefreshableListBinding2 implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second StateViewFlipper, distinct from rootView: it is found by the emptyStateFlipper id
   * among the root's descendants, not taken from the root itself.
   */
  @NonNull
  public final StateViewFlipper emptyStateFlipper;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public RefreshableListBinding2(@NonNull StateViewFlipper rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper emptyStateFlipper,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyStateFlipper = emptyStateFlipper;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshableListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateFlipper;
      StateViewFlipper emptyStateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateFlipper == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to StateViewFlipper as well; a root of another class throws
      // ClassCastException here, after all lookups have passed.
      return new RefreshableListBinding2((StateViewFlipper) rootView, recyclerView, emptyStateFlipper, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
