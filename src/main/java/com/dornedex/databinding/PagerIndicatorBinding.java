/*
 * Binds a ConstraintLayout root holding a ViewPager2, a PagerIndicatorView and three text views.
 * bind looks each child up by id in a fixed order and maps the ids onto generic field names. It
 * either returns the binding or throws at the first id it cannot find. getRoot returns the root.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.indicator.PagerIndicatorView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class PagerIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PagerIndicatorView indicatorView;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final ViewPager2 viewPager;

  public PagerIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull PagerIndicatorView pagerIndicatorView, @NonNull TextView textViewFirst,
      @NonNull TextView textViewSecond, @NonNull TextView textViewThird,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    // The constructor parameter pagerIndicatorView is stored in the field indicatorView.
    this.indicatorView = pagerIndicatorView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicatorView;
      // Indicator first and pager last: if both are missing, only indicatorView is named.
      PagerIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.textViewCaption;
      // textViewFirst is the caption, textViewSecond below the centered title and textViewThird
      // the subheader. Reordering these lookups would change which text each field holds.
      TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.textViewCenteredTitle;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = R.id.textViewSubheader;
      TextView textViewThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewThird == null) {
        break missingId;
      }

      id = R.id.viewPagerPhoto;
      // The pager is found under the id viewPagerPhoto and stored as viewPager.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five children must be present to reach this line; the root is cast to ConstraintLayout
      // only here.
      return new PagerIndicatorBinding((ConstraintLayout) rootView, indicatorView, textViewFirst, textViewSecond, textViewThird, viewPager);
    }
    // For an absent subheader the message reads like "Missing required view with ID:
    // com.dornedex:id/textViewSubheader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
