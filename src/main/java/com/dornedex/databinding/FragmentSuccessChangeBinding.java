/*
 * Binds a layout with one required MaterialButton, buttonBack, under a ConstraintLayout root. bind
 * either returns the binding or throws a NullPointerException naming buttonBack.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSuccessChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBack;

  public FragmentSuccessChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBack) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A failure can only name R.id.buttonBack, the one lookup made. The root is cast rather than
   * searched for, so it must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentSuccessChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonBack;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      return new FragmentSuccessChangeBinding((ConstraintLayout) rootView, buttonBack);
    }
    // The message uses the resource name. An ID unknown to the resources makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
