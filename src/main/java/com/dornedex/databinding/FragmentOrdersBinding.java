/*
 * Gives typed access to the orders screen's ConstraintLayout root and its three required children:
 * a TabLayout, a MaterialToolbar and a ViewPager2. bind looks them up in that order and builds the
 * binding only when all three are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutOrders;

  @NonNull
  public final MaterialToolbar toolbarOrders;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutOrders, @NonNull MaterialToolbar toolbarOrders,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayoutOrders = tabLayoutOrders;
    this.toolbarOrders = toolbarOrders;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Holds the id being tried. If the toolbar and the pager are both absent, the break happens at
    // the toolbar, so the toolbar's id is the one reported.
    int id;
    missingId: {
      id = R.id.tabLayoutOrders;
      TabLayout tabLayoutOrders = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOrders == null) {
        break missingId;
      }

      id = R.id.toolbarOrders;
      MaterialToolbar toolbarOrders = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrders == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, and getRoot later returns this same
      // object.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, tabLayoutOrders, toolbarOrders, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
