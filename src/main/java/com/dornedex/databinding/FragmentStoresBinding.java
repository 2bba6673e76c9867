/*
 * Binds the stores screen, giving typed access to its tab layout, toolbar and ViewPager2 under a
 * ConstraintLayout root. bind looks up the three children in order (tabs, toolbar, pager) and
 * builds the binding only when all are present.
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

public final class FragmentStoresBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutStores;

  @NonNull
  public final MaterialToolbar toolbarStore;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutStores, @NonNull MaterialToolbar toolbarStore,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayoutStores = tabLayoutStores;
    this.toolbarStore = toolbarStore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup uses an R.id constant. A layout that renames an ID makes the matching lookup
   * return null, and bind then throws.
   */
  @NonNull
  public static FragmentStoresBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id keeps the ID
    // that failed; with the toolbar and pager both missing, toolbarStore is reported.
    missingId: {
      id = R.id.tabLayoutStores;
      TabLayout tabLayoutStores = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStores == null) {
        break missingId;
      }

      id = R.id.toolbarStore;
      MaterialToolbar toolbarStore = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new FragmentStoresBinding((ConstraintLayout) rootView, tabLayoutStores, toolbarStore, viewPager);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not defined in these
    // resources, so this line can fail before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
