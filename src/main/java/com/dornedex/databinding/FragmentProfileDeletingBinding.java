/*
 * Binds a profile deletion screen: a back ImageView, a delete MaterialButton and a
 * StateViewFlipper under a ConstraintLayout root. bind resolves the three children by ID in that
 * order. It stops at the first missing one to throw an exception naming it, and otherwise creates
 * the binding around the given root, which getRoot returns.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.button.MaterialButton;

public final class FragmentProfileDeletingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewNavigateBack;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final StateViewFlipper stateFlipper;

  public FragmentProfileDeletingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewNavigateBack,
      @NonNull MaterialButton buttonDelete,
      @NonNull StateViewFlipper stateFlipper) {
    this.rootView = rootView;
    this.imageViewNavigateBack = imageViewNavigateBack;
    this.buttonDelete = buttonDelete;
    this.stateFlipper = stateFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDeletingBinding bind(@NonNull View rootView) {
    // After a break this holds the failing ID, so the message always points to the first view in
    // lookup order that was not found.
    int id;
    missingId: {
      id = R.id.imageViewNavigateBack;
      ImageView imageViewNavigateBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavigateBack == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      // Assignment casts the found view to MaterialButton; a differently typed view under this ID
      // throws ClassCastException before the null check.
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      // Looked up last; its absence is reported only when the two earlier views were found.
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other layout class fails after
      // all three lookups pass.
      return new FragmentProfileDeletingBinding((ConstraintLayout) rootView, imageViewNavigateBack, buttonDelete, stateFlipper);
    }
    // Converts the integer ID into the resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
