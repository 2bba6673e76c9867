package com.dornedex.databinding;

import android.view.View;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSubscriptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewFlipper viewFlipperSubscriptionsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbarSubscriptions;

  public FragmentSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFlipper viewFlipperSubscriptionsList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbarSubscriptions) {
    this.rootView = rootView;
    this.viewFlipperSubscriptionsList = viewFlipperSubscriptionsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarSubscriptions = toolbarSubscriptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewFlipperSubscriptionsList;
      ViewFlipper viewFlipperSubscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperSubscriptionsList == null) {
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

      return new FragmentSubscriptionsBinding((ConstraintLayout) rootView, viewFlipperSubscriptionsList, swipeRefreshLayout, toolbarSubscriptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
