/*
 * Binds a ConstraintLayout root and the single ArrowTextView child found under it by id. bind
 * either returns a binding with both references or throws, never a partial binding, and getRoot
 * gives the root back.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.ArrowTextView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ArrowTextCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArrowTextView arrowTextView;

  public ArrowTextCellBinding(@NonNull ConstraintLayout rootView,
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
  public static ArrowTextCellBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the error lines after it.
    missingId: {
      id = R.id.arrowTextView;
      ArrowTextView arrowTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrowTextView == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a missing child is reported before a root of the
      // wrong class fails with ClassCastException.
      return new ArrowTextCellBinding((ConstraintLayout) rootView, arrowTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
