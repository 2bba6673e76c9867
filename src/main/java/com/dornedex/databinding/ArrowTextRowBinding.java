/*
 * Gives typed access to a ConstraintLayout root and its single ArrowTextView. bind resolves the
 * child by id, then either returns a binding or throws, so a returned binding always has both
 * references set.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.ArrowTextView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ArrowTextRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArrowTextView arrowTextView;

  public ArrowTextRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowTextView arrowTextView) {
    this.rootView = rootView;
    this.arrowTextView = arrowTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowTextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the error path name the view that was absent.
      id = R.id.arrowTextView;
      ArrowTextView arrowTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrowTextView == null) {
        break missingId;
      }

      return new ArrowTextRowBinding((ConstraintLayout) rootView, arrowTextView);
    }
    // Only a failed lookup lands here, so the thrown message always names arrowTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
