/*
 * Binds a ConstraintLayout that summarizes reviews: a message, a title, a subtitle, a RatingBar
 * and a small text line. bind looks up the five children by id in that order and fails on the
 * first one that is absent. It then passes them, with the cast root, to the constructor. getRoot
 * returns the root so it can be added to a parent.
 */
package com.dornedex.databinding;

import android.widget.RatingBar;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemReviewsTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewReviewsTitle;

  @NonNull
  public final TextView textViewReviewsSubtitle;

  @NonNull
  public final RatingBar ratingBarReviews;

  @NonNull
  public final TextView textViewReviewsSmall;

  public ItemReviewsTotalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewMessage, @NonNull TextView textViewReviewsTitle, @NonNull TextView textViewReviewsSubtitle, @NonNull RatingBar ratingBarReviews, @NonNull TextView textViewReviewsSmall) {
    this.rootView = rootView;
    this.textViewMessage = textViewMessage;
    this.textViewReviewsTitle = textViewReviewsTitle;
    this.textViewReviewsSubtitle = textViewReviewsSubtitle;
    this.ratingBarReviews = ratingBarReviews;
    this.textViewReviewsSmall = textViewReviewsSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsTotalBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView, before getResources could be called
    // on it for the error text.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id;
    // A failed lookup breaks out of the block with id left on that child's id. For example, a
    // layout without ratingBarReviews passes the first three lookups, then throws naming
    // ratingBarReviews, and textViewReviewsSmall is never looked up.
    missingId: {
      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewReviewsTitle;
      TextView textViewReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewsTitle == null) {
        break missingId;
      }

      id = R.id.textViewReviewsSubtitle;
      TextView textViewReviewsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewsSubtitle == null) {
        break missingId;
      }

      id = R.id.ratingBarReviews;
      // The result is assigned to a RatingBar, so a child of another class registered under this
      // id fails with ClassCastException rather than with the missing-view error.
      RatingBar ratingBarReviews = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarReviews == null) {
        break missingId;
      }

      id = R.id.textViewReviewsSmall;
      TextView textViewReviewsSmall = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewsSmall == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though all
      // five children were found.
      return new ItemReviewsTotalBinding((ConstraintLayout) rootView, textViewMessage, textViewReviewsTitle, textViewReviewsSubtitle, ratingBarReviews, textViewReviewsSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
