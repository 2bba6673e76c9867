/*
 * Binding for a layout made of one MaterialCardView; bind checks and casts the root and looks up
 * no children.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  public CardBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root of another type fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CardBinding((MaterialCardView) rootView);
  }
}
