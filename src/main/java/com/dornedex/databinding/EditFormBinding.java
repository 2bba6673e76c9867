/*
 * Exposes a LinearLayoutCompat form with a toolbar, a TextInputLayout, an AppCompatEditText and a
 * submit button. bind finds the four children by id and stops at the first gap. The constructor
 * stores them in final fields.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public EditFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton submitButton, @NonNull AppCompatEditText inputEditText,
      @NonNull TextInputLayout inputLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The submit button is checked first and the toolbar last, so on a layout missing both, the
   * message names submitButton.
   */
  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat passes every lookup and then fails here with
      // ClassCastException.
      return new EditFormBinding((LinearLayoutCompat) rootView, submitButton, inputEditText, inputLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name. For example, a missing input layout yields one
    // ending in id/inputLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
