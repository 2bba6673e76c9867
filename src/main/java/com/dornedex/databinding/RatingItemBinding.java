/*
 * Binds a ConstraintLayout root to an image view, an AppCompatRatingBar and title and subtitle
 * text views. bind looks up imageView, ratingBar, titleText and subtitleText in that order and
 * throws a NullPointerException naming the first missing ID; with all four present it casts the
 * root and returns the binding.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class RatingItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;
  /**
   * The binding only holds the rating bar; its value, range and step are set elsewhere.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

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

  @NonNull
  public static RatingItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing view: each null result breaks straight to
    // the throw after it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Last lookup; if only subtitleText is absent, the error names subtitleText after the first
      // three were found.
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Positional order is root, image, rating bar, title, subtitle; title and subtitle share a
      // type, so swapping them still compiles.
      return new RatingItemBinding((ConstraintLayout) rootView, imageView, ratingBar, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
