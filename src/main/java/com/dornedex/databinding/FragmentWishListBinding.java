/*
 * Binds a layout whose ConstraintLayout root holds a StateViewFlipper, a SwipeRefreshLayout, a
 * toolbar and a RecyclerView. bind resolves the four children by id in that order, each typed by
 * the variable it is assigned to, and gives up at the first missing one with a
 * NullPointerException naming its id. The resulting object only holds references, and getRoot
 * returns the root.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentWishListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The StateViewFlipper type is checked only by the assignment in bind, so a view of another
   * class under this id throws ClassCastException there.
   */
  @NonNull
  public final StateViewFlipper viewFlipperWishList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerWishList;

  public FragmentWishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateViewFlipper viewFlipperWishList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView recyclerWishList) {
    this.rootView = rootView;
    this.viewFlipperWishList = viewFlipperWishList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.recyclerWishList = recyclerWishList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it names the view that
      // failed.
      id = R.id.viewFlipperWishList;
      StateViewFlipper viewFlipperWishList = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperWishList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerWishList;
      RecyclerView recyclerWishList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWishList == null) {
        break missingId;
      }

      // Every argument here has passed its null check, so the @NonNull fields hold real views;
      // only the root cast can still fail.
      return new FragmentWishListBinding((ConstraintLayout) rootView, viewFlipperWishList, swipeRefreshLayout, toolbar, recyclerWishList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
