/*
 * Binds a ConstraintLayout root after confirming that it contains a placeholderText view. The
 * instance holds just the root, which getRoot returns.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class EmptyConstraintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptyConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView placeholderText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The placeholderText lookup still gates construction: if it returns null, the method throws a
   * NullPointerException naming placeholderText instead of returning a binding.
   */
  @NonNull
  public static EmptyConstraintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeholderText;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      return new EmptyConstraintBinding((ConstraintLayout) rootView, placeholderText);
    }
    // Reached only through the break, when id still equals R.id.placeholderText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
