/*
 * Holds a ConstraintLayout root and five child views as typed fields: one ImageView and four
 * TextViews. bind looks up the children by id in a fixed order, each lookup searching below the
 * given root. It constructs the binding only after all five are found; the first missing one ends
 * the search with a NullPointerException naming its id.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class DeliveryTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewEllipse;

  @NonNull
  public final TextView textViewConditions;

  @NonNull
  public final TextView textViewDeliveryTerm;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  public DeliveryTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewEllipse,
      @NonNull TextView textViewConditions,
      @NonNull TextView textViewDeliveryTerm,
      @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewEllipse = imageViewEllipse;
    this.textViewConditions = textViewConditions;
    this.textViewDeliveryTerm = textViewDeliveryTerm;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTypeItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds that view's id.
    int id;
    // Each break leaves this labeled block, skipping the constructor call and falling through to
    // the error.
    missingId: {
      // Lookups run in field order, so with two views absent the error names the earlier one, for
      // example imageViewEllipse before textViewTitle.
      id = R.id.imageViewEllipse;
      ImageView imageViewEllipse = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEllipse == null) {
        break missingId;
      }

      id = R.id.textViewConditions;
      TextView textViewConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewConditions == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryTerm;
      TextView textViewDeliveryTerm = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryTerm == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new DeliveryTypeItemBinding((ConstraintLayout) rootView, imageViewEllipse, textViewConditions, textViewDeliveryTerm, textViewDescription, textViewTitle);
    }
    // For example, a missing textViewTitle yields a message ending in
    // "com.dornedex:id/textViewTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
