/*
 * Binds a LinearLayoutCompat form holding a submit MaterialButton, a TextInputEditText and a
 * MaterialToolbar. bind resolves the three children in the order submit button, input field,
 * toolbar, then wraps them with the cast root. If any is absent, it stops at that one and throws a
 * NullPointerException whose message carries that view's resource name.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class EditFormToolbarBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final MaterialToolbar toolbar;

  public EditFormToolbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton submitButton, @NonNull TextInputEditText inputField,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormToolbarBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so at the throw it holds the id that came back null. For
    // example, a layout lacking only the toolbar yields a message ending in <package>:id/toolbar.
    int id;
    missingId: {
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.inputField;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EditFormToolbarBinding((LinearLayoutCompat) rootView, submitButton, inputField, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
