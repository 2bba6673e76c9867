/*
 * Looks up a MaterialButton and a TextView inside a ConstraintLayout root and holds all three as
 * typed fields. bind either returns a complete binding or throws, naming the first child ID it
 * could not find.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ConstraintButtonTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final TextView textView;

  public ConstraintButtonTextBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton actionButton, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConstraintButtonTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a null result breaks out with id still holding the
    // missing ID; if buttonAdd is absent the message names buttonAdd even when textViewAdd is
    // absent too.
    missingId: {
      id = R.id.buttonAdd;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.textViewAdd;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ConstraintButtonTextBinding((ConstraintLayout) rootView, actionButton, textView);
    }
    // Converts the numeric ID to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
