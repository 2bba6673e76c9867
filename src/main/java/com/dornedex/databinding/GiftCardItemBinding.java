/*
 * Binds a row whose ConstraintLayout root holds a MaterialCheckBox and three TextViews. bind finds
 * the checkbox first and then the three text views, aborting at the first missing id with a
 * NullPointerException that carries the resource name; otherwise it builds the binding, whose
 * getRoot returns the row root.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class GiftCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView textViewExpirationDate;

  @NonNull
  public final TextView textViewGiftCardNumber;

  @NonNull
  public final TextView textViewGiftCardSum;

  /**
   * The three TextView parameters share a type, so their order is checked only by matching names
   * against the call in bind.
   */
  public GiftCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox,
      @NonNull TextView textViewExpirationDate,
      @NonNull TextView textViewGiftCardNumber,
      @NonNull TextView textViewGiftCardSum) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textViewExpirationDate = textViewExpirationDate;
    this.textViewGiftCardNumber = textViewGiftCardNumber;
    this.textViewGiftCardSum = textViewGiftCardSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rootView holds a view with this id that is not a MaterialCheckBox, the assignment
      // throws ClassCastException before the null check runs.
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.textViewExpirationDate;
      TextView textViewExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpirationDate == null) {
        break missingId;
      }

      id = R.id.textViewGiftCardNumber;
      TextView textViewGiftCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewGiftCardNumber == null) {
        break missingId;
      }

      id = R.id.textViewGiftCardSum;
      TextView textViewGiftCardSum = ViewBindings.findChildViewById(rootView, id);
      if (textViewGiftCardSum == null) {
        break missingId;
      }

      // The cast assumes the row root is itself a ConstraintLayout; any other root type fails here
      // even after all four children were found.
      return new GiftCardItemBinding((ConstraintLayout) rootView, checkbox, textViewExpirationDate, textViewGiftCardNumber, textViewGiftCardSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
