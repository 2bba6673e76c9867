/*
 * Holds the views of an input form. Its FrameLayout root contains a StateViewFlipper, a
 * ConstraintLayout form area, an OutlinedInputLayout, a TextInputEditText, a clear icon and a
 * StatefulMaterialButton. bind resolves the six children by id and hands them to the constructor.
 * The fields are final and set only there, so a binding refers to the same views for its whole
 * life.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.StateViewFlipper;
import com.dornedex.presentation.views.StatefulMaterialButton;
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StatefulMaterialButton submitButton;

  /**
   * A nested ConstraintLayout distinct from the FrameLayout root. It has its own id and is found
   * like any other child.
   */
  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final OutlinedInputLayout inputLayout;

  public InputFormBinding(@NonNull FrameLayout rootView,
      @NonNull StatefulMaterialButton submitButton, @NonNull ConstraintLayout formLayout,
      @NonNull TextInputEditText inputEditText, @NonNull ImageView clearIcon,
      @NonNull StateViewFlipper stateFlipper, @NonNull OutlinedInputLayout inputLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.inputEditText = inputEditText;
    this.clearIcon = clearIcon;
    this.stateFlipper = stateFlipper;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookup order is submit button, form layout, edit text, clear icon, flipper, input layout. If
   * only the clear icon and the flipper are absent, four lookups run and the exception names
   * clearIcon.
   */
  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submitButton;
      StatefulMaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.formLayout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      OutlinedInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast to FrameLayout is the last
      // point that can fail.
      return new InputFormBinding((FrameLayout) rootView, submitButton, formLayout, inputEditText, clearIcon, stateFlipper, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
