/*
 * Binds a country item: a country text view and a check image under a ConstraintLayout root. bind
 * finds both children, text first, and throws NullPointerException naming the first missing id.
 * Otherwise it casts the root and builds the holder.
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

public final class ItemPhoneCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewCountry;

  @NonNull
  public final ImageView imageViewCheck;

  public ItemPhoneCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewCountry,
      @NonNull ImageView imageViewCheck) {
    this.rootView = rootView;
    this.textViewCountry = textViewCountry;
    this.imageViewCheck = imageViewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneCountryBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, id is either R.id.textViewCountry or R.id.imageViewCheck when a break
    // happens.
    missingId: {
      id = R.id.textViewCountry;
      TextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      // Both children are non-null here. The root must be a ConstraintLayout or the cast throws.
      return new ItemPhoneCountryBinding((ConstraintLayout) rootView, textViewCountry, imageViewCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
