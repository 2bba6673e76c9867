/*
 * Binds a screen's ConstraintLayout root to its title TextView and back MaterialButton. bind
 * checks textViewTitle first, then buttonBack, and builds the binding only when both exist under
 * the given root.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPhoneChangedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final MaterialButton buttonBack;

  public FragmentPhoneChangedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTitle,
      @NonNull MaterialButton buttonBack) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.buttonBack = buttonBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneChangedBinding bind(@NonNull View rootView) {
    // After a break this holds the ID of the first view not found; if both are missing, the
    // message names textViewTitle because it is checked first.
    int id;
    missingId: {
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // The given root must itself be a ConstraintLayout, or this cast throws ClassCastException
      // even though both children were found.
      return new FragmentPhoneChangedBinding((ConstraintLayout) rootView, textViewTitle, buttonBack);
    }
    // Only one missing view is reported per call, as the lookup order stops at the first absence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
