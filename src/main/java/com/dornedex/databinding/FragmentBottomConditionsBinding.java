/*
 * Binds a conditions layout whose root is a NestedScrollView, holding a continue button, a close
 * image and a conditions text view. bind looks up the three ids in that order and throws
 * NullPointerException naming the first missing one. Otherwise it builds the binding with the root
 * cast to NestedScrollView.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBottomConditionsBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root type is NestedScrollView, so bind's cast and
   * getRoot's return type both follow it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewConditions;

  public FragmentBottomConditionsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonContinue,
      @NonNull ImageView imageViewClose,
      @NonNull TextView textViewConditions) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.imageViewClose = imageViewClose;
    this.textViewConditions = textViewConditions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewConditions;
      TextView textViewConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewConditions == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after all three
      // lookups succeed.
      return new FragmentBottomConditionsBinding((NestedScrollView) rootView, buttonContinue, imageViewClose, textViewConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
