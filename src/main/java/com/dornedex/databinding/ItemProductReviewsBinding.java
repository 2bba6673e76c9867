/*
 * Binds one product review item: a constraint Group, an arrow image, a rating bar and six text
 * views. bind looks up all nine children beneath the root in a fixed order and builds the holder
 * only if every one is present. The first missing child ends the search with a
 * NullPointerException carrying its resource name. Because the fields are final, each binding
 * keeps pointing at the views found at bind time.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemProductReviewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call can show or hide several views together.
   */
  @NonNull
  public final Group groupItemReviewsStoreResponse;

  @NonNull
  public final ImageView imageViewItemReviewsArrow;

  /**
   * Typed as AppCompatRatingBar, so the view under this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRatingBar ratingBarItemReviews;

  @NonNull
  public final TextView textViewItemColor;

  @NonNull
  public final TextView textViewItemReviewsDate;

  @NonNull
  public final TextView textViewItemReviewsDescription;

  @NonNull
  public final TextView textViewItemReviewsStore;

  @NonNull
  public final TextView textViewReviewAnswer;

  @NonNull
  public final TextView textViewReviewsPerson;

  public ItemProductReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupItemReviewsStoreResponse,
      @NonNull ImageView imageViewItemReviewsArrow,
      @NonNull AppCompatRatingBar ratingBarItemReviews,
      @NonNull TextView textViewItemColor,
      @NonNull TextView textViewItemReviewsDate,
      @NonNull TextView textViewItemReviewsDescription,
      @NonNull TextView textViewItemReviewsStore,
      @NonNull TextView textViewReviewAnswer,
      @NonNull TextView textViewReviewsPerson) {
    this.rootView = rootView;
    this.groupItemReviewsStoreResponse = groupItemReviewsStoreResponse;
    this.imageViewItemReviewsArrow = imageViewItemReviewsArrow;
    this.ratingBarItemReviews = ratingBarItemReviews;
    this.textViewItemColor = textViewItemColor;
    this.textViewItemReviewsDate = textViewItemReviewsDate;
    this.textViewItemReviewsDescription = textViewItemReviewsDescription;
    this.textViewItemReviewsStore = textViewItemReviewsStore;
    this.textViewReviewAnswer = textViewReviewAnswer;
    this.textViewReviewsPerson = textViewReviewsPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Order: group, arrow, rating bar, then the six text views as declared. Example: with only
    // textViewReviewAnswer missing, the eighth lookup sets id to R.id.textViewReviewAnswer and
    // returns null, and the break skips the constructor call.
    missingId: {
      id = R.id.groupItemReviewsStoreResponse;
      Group groupItemReviewsStoreResponse = ViewBindings.findChildViewById(rootView, id);
      if (groupItemReviewsStoreResponse == null) {
        break missingId;
      }

      id = R.id.imageViewItemReviewsArrow;
      ImageView imageViewItemReviewsArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemReviewsArrow == null) {
        break missingId;
      }

      id = R.id.ratingBarItemReviews;
      AppCompatRatingBar ratingBarItemReviews = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarItemReviews == null) {
        break missingId;
      }

      id = R.id.textViewItemColor;
      TextView textViewItemColor = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemColor == null) {
        break missingId;
      }

      id = R.id.textViewItemReviewsDate;
      TextView textViewItemReviewsDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemReviewsDate == null) {
        break missingId;
      }

      id = R.id.textViewItemReviewsDescription;
      TextView textViewItemReviewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemReviewsDescription == null) {
        break missingId;
      }

      id = R.id.textViewItemReviewsStore;
      TextView textViewItemReviewsStore = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemReviewsStore == null) {
        break missingId;
      }

      id = R.id.textViewReviewAnswer;
      TextView textViewReviewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewAnswer == null) {
        break missingId;
      }

      id = R.id.textViewReviewsPerson;
      TextView textViewReviewsPerson = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewsPerson == null) {
        break missingId;
      }

      // Every argument is non-null here. The ten values go in the constructor's parameter order,
      // root first.
      return new ItemProductReviewsBinding((ConstraintLayout) rootView, groupItemReviewsStoreResponse, imageViewItemReviewsArrow, ratingBarItemReviews, textViewItemColor, textViewItemReviewsDate, textViewItemReviewsDescription, textViewItemReviewsStore, textViewReviewAnswer, textViewReviewsPerson);
    }
    // Reached only via a break, with id left at the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
