/*
 * Binds a ConstraintLayout root and one TextView into final fields that callers read directly.
 * bind resolves the TextView by id under rootView and passes it with the cast root to the
 * constructor; a failed lookup ends in a NullPointerException instead of a null field.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FragmentThanksForFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textThanksForFeedbackAction;

  public FragmentThanksForFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textThanksForFeedbackAction) {
    this.rootView = rootView;
    this.textThanksForFeedbackAction = textThanksForFeedbackAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThanksForFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String declared after the block share a name without clashing, because
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.textThanksForFeedbackAction;
      TextView textThanksForFeedbackAction = ViewBindings.findChildViewById(rootView, id);
      if (textThanksForFeedbackAction == null) {
        break missingId;
      }

      return new FragmentThanksForFeedbackBinding((ConstraintLayout) rootView, textThanksForFeedbackAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
