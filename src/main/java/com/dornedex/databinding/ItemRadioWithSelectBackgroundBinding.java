/*
 * Holds typed references to a ConstraintLayout row that has a title, a radio button and a second
 * text line, so callers can reach them without doing their own lookups. bind finds each child by
 * id in a fixed order and passes them, with the root, to the constructor. getRoot returns that
 * same root so it can be attached to a parent.
 */
package com.dornedex.databinding;

import android.widget.RadioButton;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemRadioWithSelectBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitleName;

  @NonNull
  public final RadioButton radioSelector;

  @NonNull
  public final TextView textViewAdditionalInfo;

  public ItemRadioWithSelectBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewTitleName, @NonNull RadioButton radioSelector, @NonNull TextView textViewAdditionalInfo) {
    this.rootView = rootView;
    this.textViewTitleName = textViewTitleName;
    this.radioSelector = radioSelector;
    this.textViewAdditionalInfo = textViewAdditionalInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioWithSelectBackgroundBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException naming the parameter before any lookup or
    // getResources call is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id, so the
    // code after it reports only the first missing view. For example, if radioSelector is absent,
    // id is R.id.radioSelector and textViewAdditionalInfo is never looked up.
    missingId: {
      id = R.id.textViewTitleName;
      TextView textViewTitleName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleName == null) {
        break missingId;
      }

      id = R.id.radioSelector;
      RadioButton radioSelector = ViewBindings.findChildViewById(rootView, id);
      if (radioSelector == null) {
        break missingId;
      }

      id = R.id.textViewAdditionalInfo;
      TextView textViewAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // three children were found.
      return new ItemRadioWithSelectBackgroundBinding((ConstraintLayout) rootView, textViewTitleName, radioSelector, textViewAdditionalInfo);
    }
    // getResourceName turns the int id into a package:id/entry name, so the message names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
