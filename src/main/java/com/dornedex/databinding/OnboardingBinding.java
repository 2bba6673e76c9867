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

/**
 * The root is a ViewFlipper, which shows one child at a time. These fields stay valid whichever
 * child is showing.
 */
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
  public final ViewPager2 viewPager;

  /**
   * Nine views are stored as given. Several share TextView, so only argument position decides
   * which text each field holds. group is a ConstraintLayout Group, which sets the visibility of
   * its referenced views together.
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
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
