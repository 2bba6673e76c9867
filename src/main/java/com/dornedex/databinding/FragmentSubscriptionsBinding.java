/*
 * Binds the subscriptions screen: a StateViewFlipper, a RecyclerView, a SwipeRefreshLayout and a
 * MaterialToolbar, under a ConstraintLayout root. bind resolves them in that order and builds the
 * binding only when all four are found. A missing child ends binding with a NullPointerException
 * naming its resource.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSubscriptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateViewFlipper viewFlipperSubscriptionsList;

  @NonNull
  public final RecyclerView recyclerSubscriptionsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbarSubscriptions;

  /**
   * The arguments follow the lookup order in bind. Callers that build a binding directly have to
   * pass the views in this same order.
   */
  public FragmentSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateViewFlipper viewFlipperSubscriptionsList, @NonNull RecyclerView recyclerSubscriptionsList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbarSubscriptions) {
    this.rootView = rootView;
    this.viewFlipperSubscriptionsList = viewFlipperSubscriptionsList;
    this.recyclerSubscriptionsList = recyclerSubscriptionsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarSubscriptions = toolbarSubscriptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout itself. The children are searched for by ID, but the
   * root is only cast.
   */
  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if the refresh layout and the toolbar are both
    // missing, the break happens at swipeRefreshLayout, and only that ID is reported.
    missingId: {
      id = R.id.viewFlipperSubscriptionsList;
      StateViewFlipper viewFlipperSubscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperSubscriptionsList == null) {
        break missingId;
      }

      id = R.id.recyclerSubscriptionsList;
      RecyclerView recyclerSubscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubscriptionsList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarSubscriptions;
      MaterialToolbar toolbarSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubscriptions == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException, after
      // all four lookups have passed.
      return new FragmentSubscriptionsBinding((ConstraintLayout) rootView, viewFlipperSubscriptionsList, recyclerSubscriptionsList, swipeRefreshLayout, toolbarSubscriptions);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources,
    // so that exception can surface in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
