/*
 * Binds a layout holding two ConstraintLayout Group objects, an email input with its
 * TextInputLayout, a toolbar and two buttons. bind resolves the seven children in order and throws
 * on the first missing one with its resource name; otherwise it builds the binding through the
 * constructor. The two groups let callers show or hide whole sets of views at once, since a
 * Group's visibility is applied to each view it references.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRestorePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Group draws nothing itself; setting its visibility changes the views it lists, so code can
   * toggle a set of views with one call.
   */
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final MaterialButton buttonViewNext;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText editTextEmail;

  /**
   * Kept separately from editTextEmail because TextInputLayout carries the hint and error display,
   * while the typed text lives in the edit text.
   */
  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final MaterialButton buttonViewBack;

  public FragmentRestorePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmail,
      @NonNull Group groupSuccess,
      @NonNull MaterialButton buttonViewNext,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull MaterialButton buttonViewBack) {
    this.rootView = rootView;
    this.groupEmail = groupEmail;
    this.groupSuccess = groupSuccess;
    this.buttonViewNext = buttonViewNext;
    this.toolbar = toolbar;
    this.editTextEmail = editTextEmail;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.buttonViewBack = buttonViewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestorePasswordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the block can name the one that was missing.
    int id;
    missingId: {
      // Groups are looked up like any other child, so a layout missing a group fails bind just as
      // a missing button would.
      id = R.id.groupEmail;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.groupSuccess;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.buttonViewNext;
      MaterialButton buttonViewNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewNext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.buttonViewBack;
      MaterialButton buttonViewBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewBack == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new FragmentRestorePasswordBinding((ConstraintLayout) rootView, groupEmail, groupSuccess, buttonViewNext, toolbar, editTextEmail, textInputLayoutEmail, buttonViewBack);
    }
    // getResourceName throws Resources.NotFoundException for an id it does not know, which would
    // replace this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
