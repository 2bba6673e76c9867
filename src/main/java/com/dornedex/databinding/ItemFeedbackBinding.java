/*
 * Binds an item whose ConstraintLayout root holds a constraint Group, an ImageView, a nested
 * ConstraintLayout, a RatingBar and four TextViews. bind resolves these eight children by id in
 * that order, breaking out at the first null to throw a NullPointerException naming that id. With
 * every view found it passes them to the constructor in the same order, and the binding keeps them
 * in final fields; getRoot returns the outer root, not the nested layout.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one shows or hides several children together.
   */
  @NonNull
  public final Group groupForStoreAnswer;

  @NonNull
  public final ImageView imageViewAnswerStoreArrow;

  /**
   * This nested ConstraintLayout is a separate child found by id, distinct from rootView; both
   * fields share the type, so they are easy to confuse.
   */
  @NonNull
  public final ConstraintLayout layoutForAnswer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textViewAnswerStore;

  @NonNull
  public final TextView textViewAuthorAndCity;

  @NonNull
  public final TextView textViewCreatedAt;

  @NonNull
  public final TextView textViewReview;

  public ItemFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupForStoreAnswer,
      @NonNull ImageView imageViewAnswerStoreArrow,
      @NonNull ConstraintLayout layoutForAnswer,
      @NonNull RatingBar ratingBar,
      @NonNull TextView textViewAnswerStore,
      @NonNull TextView textViewAuthorAndCity,
      @NonNull TextView textViewCreatedAt,
      @NonNull TextView textViewReview) {
    this.rootView = rootView;
    this.groupForStoreAnswer = groupForStoreAnswer;
    this.imageViewAnswerStoreArrow = imageViewAnswerStoreArrow;
    this.layoutForAnswer = layoutForAnswer;
    this.ratingBar = ratingBar;
    this.textViewAnswerStore = textViewAnswerStore;
    this.textViewAuthorAndCity = textViewAuthorAndCity;
    this.textViewCreatedAt = textViewCreatedAt;
    this.textViewReview = textViewReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupForStoreAnswer;
      Group groupForStoreAnswer = ViewBindings.findChildViewById(rootView, id);
      if (groupForStoreAnswer == null) {
        break missingId;
      }

      id = R.id.imageViewAnswerStoreArrow;
      ImageView imageViewAnswerStoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnswerStoreArrow == null) {
        break missingId;
      }

      id = R.id.layoutForAnswer;
      // Assigned to a ConstraintLayout variable, so a view with this id of another class throws
      // ClassCastException here rather than reaching the null check.
      ConstraintLayout layoutForAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutForAnswer == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textViewAnswerStore;
      TextView textViewAnswerStore = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnswerStore == null) {
        break missingId;
      }

      id = R.id.textViewAuthorAndCity;
      TextView textViewAuthorAndCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthorAndCity == null) {
        break missingId;
      }

      id = R.id.textViewCreatedAt;
      TextView textViewCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreatedAt == null) {
        break missingId;
      }

      id = R.id.textViewReview;
      TextView textViewReview = ViewBindings.findChildViewById(rootView, id);
      if (textViewReview == null) {
        break missingId;
      }

      // The four TextView arguments and the two ConstraintLayouts share types, so a swapped
      // position would compile; the order here mirrors the lookups and the constructor.
      return new ItemFeedbackBinding((ConstraintLayout) rootView, groupForStoreAnswer, imageViewAnswerStoreArrow, layoutForAnswer, ratingBar, textViewAnswerStore, textViewAuthorAndCity, textViewCreatedAt, textViewReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
