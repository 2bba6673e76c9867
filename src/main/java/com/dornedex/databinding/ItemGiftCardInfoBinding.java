/*
 * Holds references to the views of one gift card info item, found once by bind so callers can fill
 * the image and four text fields without looking them up again. bind looks up each child by id in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Otherwise it casts the root to ConstraintLayout and passes all the views to the constructor.
 * getRoot returns the same root that bind received.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemGiftCardInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shapeableImageGiftCard;

  @NonNull
  public final TextView textViewExpirationDate;

  @NonNull
  public final TextView textViewGiftCardStatus;

  @NonNull
  public final TextView textViewGiftCardSum;

  @NonNull
  public final TextView textViewNumber;

  public ItemGiftCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeableImageGiftCard,
      @NonNull TextView textViewExpirationDate,
      @NonNull TextView textViewGiftCardStatus,
      @NonNull TextView textViewGiftCardSum,
      @NonNull TextView textViewNumber) {
    this.rootView = rootView;
    this.shapeableImageGiftCard = shapeableImageGiftCard;
    this.textViewExpirationDate = textViewExpirationDate;
    this.textViewGiftCardStatus = textViewGiftCardStatus;
    this.textViewGiftCardSum = textViewGiftCardSum;
    this.textViewNumber = textViewNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves the
    // failing id for the error message below. For example, if only textViewGiftCardStatus is
    // absent, the first two lookups succeed and id ends as R.id.textViewGiftCardStatus.
    missingId: {
      id = R.id.shapeableImageGiftCard;
      ShapeableImageView shapeableImageGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageGiftCard == null) {
        break missingId;
      }

      id = R.id.textViewExpirationDate;
      TextView textViewExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpirationDate == null) {
        break missingId;
      }

      id = R.id.textViewGiftCardStatus;
      TextView textViewGiftCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewGiftCardStatus == null) {
        break missingId;
      }

      id = R.id.textViewGiftCardSum;
      TextView textViewGiftCardSum = ViewBindings.findChildViewById(rootView, id);
      if (textViewGiftCardSum == null) {
        break missingId;
      }

      id = R.id.textViewNumber;
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemGiftCardInfoBinding((ConstraintLayout) rootView, shapeableImageGiftCard, textViewExpirationDate, textViewGiftCardStatus, textViewGiftCardSum, textViewNumber);
    }
    // Turns the numeric id into its resource name, so the exception says which child is missing
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
