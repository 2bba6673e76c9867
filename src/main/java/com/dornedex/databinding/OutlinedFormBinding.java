/*
 * Binds a ConstraintLayout root to a Button, two TextInputEditText inputs, two
 * OutlinedInputLayouts and a message TextView. bind looks each up by ID in the order the
 * constructor takes them and throws a NullPointerException naming the first ID not found. Only
 * when all six are present does it cast the root and create the binding; the fields are final and
 * never reassigned.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class OutlinedFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Declared as a plain Button, so any Button subclass under R.id.submitButton satisfies the
   * lookup.
   */
  @NonNull
  public final Button submitButton;
  /**
   * Inputs and input layouts are found independently; nothing here links firstInput to
   * firstInputLayout or secondInput to secondInputLayout.
   */
  @NonNull
  public final TextInputEditText firstInput;
  @NonNull
  public final TextInputEditText secondInput;
  @NonNull
  public final OutlinedInputLayout firstInputLayout;
  @NonNull
  public final OutlinedInputLayout secondInputLayout;
  @NonNull
  public final TextView messageText;

  /**
   * Two pairs of arguments share a type, firstInput with secondInput and firstInputLayout with
   * secondInputLayout, so swapping either pair in a call still compiles.
   */
  public OutlinedFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button submitButton,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull OutlinedInputLayout firstInputLayout,
      @NonNull OutlinedInputLayout secondInputLayout, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OutlinedFormBinding bind(@NonNull View rootView) {
    int id;
    // Inputs are checked before their layouts; if secondInput and firstInputLayout are both
    // absent, secondInput is reported.
    missingId: {
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.firstInput;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.firstInputLayout;
      OutlinedInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.secondInputLayout;
      OutlinedInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      // Last lookup; messageText is reported only if every earlier view was found.
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new OutlinedFormBinding((ConstraintLayout) rootView, submitButton, firstInput, secondInput, firstInputLayout, secondInputLayout, messageText);
    }
    // Reached only by a break, with id naming the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
