/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout, here a single
 * TextView. The static bind finds that child by id and either wraps both views or throws naming
 * the missing id; getRoot hands back the root that bind was given.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FragmentSuccessRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewAction;

  public FragmentSuccessRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewAction) {
    this.rootView = rootView;
    this.textViewAction = textViewAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewAction;
      TextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentSuccessRateBinding((ConstraintLayout) rootView, textViewAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
