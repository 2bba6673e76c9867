/*
 * Binds a LinearLayoutCompat review form: a submit MaterialButton, a ConstraintLayout container, a
 * TextInputEditText, an image, an AppCompatRatingBar, a NestedScrollView, and title and body text
 * views. bind resolves these eight children in declaration order under the root, stopping at the
 * first that is absent and throwing a NullPointerException that names it. When all are found, it
 * casts the root to LinearLayoutCompat and passes everything to the constructor, which stores each
 * reference unchanged in the matching final field.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ReviewFormBinding2 implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  /**
   * The two TextView parameters, titleText then bodyText, can be swapped without a compile error,
   * so their order here and in bind must stay in step.
   */
  public ReviewFormBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton submitButton, @NonNull ConstraintLayout container,
      @NonNull TextInputEditText inputField, @NonNull ImageView imageView,
      @NonNull AppCompatRatingBar ratingBar, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.container = container;
    this.inputField = inputField;
    this.imageView = imageView;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFormBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The lookup order decides which id a broken layout reports: a missing container is reported
      // even if views checked later are also missing.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.inputField;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // All eight checks passed; the root cast throws ClassCastException if the layout's root is
      // not a LinearLayoutCompat.
      return new ReviewFormBinding2((LinearLayoutCompat) rootView, submitButton, container, inputField, imageView, ratingBar, scrollView, titleText, bodyText);
    }
    // For example, a form with no ratingBar leaves id at R.id.ratingBar, so the exception reads
    // Missing required view with ID: <package>:id/ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
