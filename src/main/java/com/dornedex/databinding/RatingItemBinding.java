package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * getRoot returns rootLayout widened to View; keep the field for ConstraintLayout-specific calls.
 */
public final class RatingItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final AppCompatRatingBar ratingBar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so swapped arguments compile and rebind silently.
   */
  public RatingItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
