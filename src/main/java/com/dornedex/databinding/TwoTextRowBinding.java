/*
 * Binds a ConstraintLayout root with two TextViews found by id. bind returns the binding or throws
 * naming the first absent id.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class TwoTextRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  /**
   * Stores the two text views as passed, with no checks.
   */
  public TwoTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewFirst,
      @NonNull TextView textViewSecond) {
    this.rootView = rootView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewDescription;
      // textViewFirst is filled from the layout id textViewDescription and textViewSecond from
      // textViewSubheader. Swapping these lookups would swap which text each field shows.
      TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.textViewSubheader;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new TwoTextRowBinding((ConstraintLayout) rootView, textViewFirst, textViewSecond);
    }
    // A missing description gives a message like "Missing required view with ID:
    // com.dornedex:id/textViewDescription".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
