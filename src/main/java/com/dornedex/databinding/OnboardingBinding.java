/*
 * Binds a ViewFlipper screen whose children include a ConstraintLayout Group, an image, a
 * PagerIndicatorView, a RecyclerView, three text views and a ViewPager2. bind looks up the eight
 * children in declaration order. If every one is found, it casts the root to ViewFlipper and hands
 * all of them to the constructor. The first missing id ends the sequence with a
 * NullPointerException carrying its resource name, so views after it are never searched.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dornedex.presentation.views.indicator.PagerIndicatorView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class OnboardingBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final ViewFlipper rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PagerIndicatorView pagerIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ViewPager2 viewPagerImages;

  /**
   * The last parameter, viewPager, is stored in the viewPagerImages field. With three TextView
   * parameters in a row, callers must keep title, subtitle and price in this order, since any swap
   * still compiles.
   */
  public OnboardingBinding(@NonNull ViewFlipper rootView, @NonNull Group group,
      @NonNull ImageView imageView, @NonNull PagerIndicatorView pagerIndicator,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.pagerIndicator = pagerIndicator;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.viewPagerImages = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Group is found by id like the other children and must exist under the root, or bind
      // throws with <package>:id/group.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      PagerIndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Last lookup: it runs only after the seven before it succeed, so a layout missing both
      // priceText and viewPagerImages reports priceText.
      id = R.id.viewPagerImages;
      ViewPager2 viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      // The ViewFlipper cast happens only here, after all lookups, so a root of the wrong type
      // surfaces as ClassCastException, not as a missing-view error.
      return new OnboardingBinding((ViewFlipper) rootView, group, imageView, pagerIndicator, recyclerView, titleText, subtitleText, priceText, viewPagerImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
