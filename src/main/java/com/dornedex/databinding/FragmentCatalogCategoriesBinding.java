/*
 * Binds the catalog categories layout. bind finds six required children of an inflated root by id
 * and throws on the first one that is missing. Otherwise it passes them, together with the root
 * cast to ConstraintLayout, to the constructor. The result only stores final references, and
 * getRoot returns the root that bind received.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCatalogCategoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayoutCategories;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentCatalogCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayoutCategories,
      @NonNull StateViewFlipper stateViewFlipper,
      @NonNull MaterialToolbar toolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.tabLayoutCategories = tabLayoutCategories;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must already be inflated, because bind inflates nothing and only searches it. Checks
   * run from appBarLayout first to swipeRefreshLayout last, and a failure stops the search at
   * once.
   */
  @NonNull
  public static FragmentCatalogCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block, skipping the return below and reaching the
    // shared error path with id still holding the failing lookup.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayoutCategories;
      TabLayout tabLayoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCategories == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all six views were found; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new FragmentCatalogCategoriesBinding((ConstraintLayout) rootView, appBarLayout, recyclerView, tabLayoutCategories, stateViewFlipper, toolbar, swipeRefreshLayout);
    }
    // For example, if tabLayoutCategories is absent, id is R.id.tabLayoutCategories and the
    // message ends with id/tabLayoutCategories; the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
