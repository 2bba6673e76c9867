/*
 * Wraps a ConstraintLayout root and its TextView found by id, so callers use fields instead of
 * repeated lookups. bind searches rootView's descendants for the TextView, and a null result jumps
 * out of the labelled block to the throw below.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FragmentSuccessRateOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewRateOrderSuccessLink;

  public FragmentSuccessRateOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewRateOrderSuccessLink) {
    this.rootView = rootView;
    this.textViewRateOrderSuccessLink = textViewRateOrderSuccessLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessRateOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewRateOrderSuccessLink;
      TextView textViewRateOrderSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateOrderSuccessLink == null) {
        break missingId;
      }

      return new FragmentSuccessRateOrderBinding((ConstraintLayout) rootView, textViewRateOrderSuccessLink);
    }
    // Only reached via break, so id is the lookup that failed; getResourceName turns the numeric
    // id into its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
