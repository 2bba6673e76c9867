/*
 * Binds a StateViewFlipper-rooted layout to its nested content flipper and its ViewPager2. bind
 * checks for both in turn and throws a NullPointerException naming the first absent id.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/** Flipper hosting a content flipper and a view pager. */
public final class FlipperPagerBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper root;

  @NonNull
  public final StateViewFlipper contentFlipper;

  @NonNull
  public final ViewPager2 pager;

  public FlipperPagerBinding(@NonNull StateViewFlipper root,
      @NonNull StateViewFlipper contentFlipper, @NonNull ViewPager2 pager) {
    this.root = root;
    this.contentFlipper = contentFlipper;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * rootView must itself be a StateViewFlipper. The lookups work on any view group, but the final
   * cast rejects other root types with ClassCastException.
   */
  @NonNull
  public static FlipperPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentFlipper;
      StateViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FlipperPagerBinding((StateViewFlipper) rootView, contentFlipper, pager);
    }
    // For example, if contentFlipper is found but pager is not, id equals R.id.pager here and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
