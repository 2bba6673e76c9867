/*
 * Holds the password input, its TextInputLayout wrapper, a toolbar and a next button found under a
 * ConstraintLayout root. bind resolves the four children by id in a fixed order and hands them to
 * the constructor only when all exist. A missing child ends binding with a NullPointerException
 * naming its resource, and getRoot returns the root that was passed to bind.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNewPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The TextInputLayout and the TextInputEditText below are separate views with separate ids, and
   * each is looked up on its own.
   */
  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final MaterialButton buttonViewNext;

  public FragmentNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextInputEditText editTextPassword,
      @NonNull MaterialButton buttonViewNext) {
    this.rootView = rootView;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.toolbar = toolbar;
    this.editTextPassword = editTextPassword;
    this.buttonViewNext = buttonViewNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so on a break the error code names the view that was
    // absent. For example, if textInputLayoutPassword is found but toolbar is not, id equals
    // R.id.toolbar.
    missingId: {
      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      // Assigning to a TextInputEditText local casts the found view, so a plain EditText with this
      // id would throw ClassCastException rather than return null.
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.buttonViewNext;
      MaterialButton buttonViewNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewNext == null) {
        break missingId;
      }

      // All four locals are non-null here. The cast needs the root to be a ConstraintLayout.
      return new FragmentNewPasswordBinding((ConstraintLayout) rootView, textInputLayoutPassword, toolbar, editTextPassword, buttonViewNext);
    }
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
