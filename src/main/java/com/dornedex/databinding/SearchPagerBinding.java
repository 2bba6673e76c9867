/*
 * Binds a ConstraintLayout-rooted search screen to its text input, TabLayout, toolbar and
 * ViewPager2. bind finds the four in that order below the root and returns them with the root, or
 * throws a NullPointerException naming the first absent id. The binding only holds the references
 * and does not connect the tabs to the pager.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class SearchPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public SearchPagerBinding(@NonNull ConstraintLayout root,
      @NonNull TextInputEditText searchInput, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.searchInput = searchInput;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Each found view is cast to its variable's type, so a searchInput that is not a
   * TextInputEditText throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static SearchPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is reported only once all four children have
      // been found.
      return new SearchPagerBinding((ConstraintLayout) rootView, searchInput, tabLayout, toolbar, viewPager);
    }
    // For example, if tabLayout is missing, searchInput passes, the block exits at the second
    // check, and the message names R.id.tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
