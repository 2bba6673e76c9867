/*
 * Binds a ConstraintLayout root holding a password input, a toolbar and a next button. bind looks
 * up the three children by id in that order and returns a binding only if all are found. On the
 * first missing child it throws a NullPointerException naming its resource.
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

public final class FragmentOldPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton buttonViewNext;

  public FragmentOldPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextPassword,
      @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton buttonViewNext) {
    this.rootView = rootView;
    this.editTextPassword = editTextPassword;
    this.toolbar = toolbar;
    this.buttonViewNext = buttonViewNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was absent. For
    // example, if editTextPassword is found and toolbar is not, id equals R.id.toolbar.
    missingId: {
      id = R.id.editTextPassword;
      // Assigning to a TextInputEditText local casts the result, so a view of another class with
      // this id fails with ClassCastException.
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buttonViewNext;
      MaterialButton buttonViewNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewNext == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires a ConstraintLayout root.
      return new FragmentOldPasswordBinding((ConstraintLayout) rootView, editTextPassword, toolbar, buttonViewNext);
    }
    // Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
