/*
 * Binds a ConstraintLayout root to a LinearLayout found under R.id.row and a TextView found under
 * R.id.label. bind checks both in that order and throws with the first missing id's resource name.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class HeaderRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView label;

  public HeaderRowBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout row,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.row = row;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * row is tried before label, so a layout lacking both reports R.id.row. If row exists but label
   * does not, id moves on to R.id.label and that name is reported instead.
   */
  @NonNull
  public static HeaderRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new HeaderRowBinding((ConstraintLayout) rootView, row, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
