/*
 * Binds a ConstraintLayout root to nine children: a MaterialToolbar, two TextInputEditText fields
 * with their two TextInputLayout wrappers, a StatefulMaterialButton and three TextViews. bind
 * searches for them from textViewEnterPolicy through textViewInfo. It returns a binding only when
 * each view is found, and otherwise throws NullPointerException with the first missing id's
 * resource name. The constructor stores each view unchanged in a public final field.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.StatefulMaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEnterEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewEnterPolicy;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextView textViewRestorePassword;

  /**
   * Typed as StatefulMaterialButton, so the view with id buttonViewNext must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StatefulMaterialButton buttonViewNext;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextView textViewInfo;

  /**
   * The three TextView, two TextInputEditText and two TextInputLayout parameters share types
   * within each group, so their relative order matters and a swapped call still compiles.
   */
  public FragmentEnterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewEnterPolicy,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextPassword,
      @NonNull TextView textViewRestorePassword,
      @NonNull StatefulMaterialButton buttonViewNext,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutPassword, @NonNull TextView textViewInfo) {
    this.rootView = rootView;
    this.textViewEnterPolicy = textViewEnterPolicy;
    this.toolbar = toolbar;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.textViewRestorePassword = textViewRestorePassword;
    this.buttonViewNext = buttonViewNext;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View rootView) {
    int id;
    // Edit fields are searched before their layouts. With both editTextPassword and
    // textInputLayoutEmail missing, the reported id is editTextPassword.
    missingId: {
      id = R.id.textViewEnterPolicy;
      TextView textViewEnterPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterPolicy == null) {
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

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.textViewRestorePassword;
      TextView textViewRestorePassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestorePassword == null) {
        break missingId;
      }

      id = R.id.buttonViewNext;
      StatefulMaterialButton buttonViewNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewNext == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      // textViewInfo is searched last, so its absence is reported only after the other eight views
      // were all found.
      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      // Argument order follows the constructor; the ConstraintLayout cast throws
      // ClassCastException if the root is any other layout type.
      return new FragmentEnterEmailBinding((ConstraintLayout) rootView, textViewEnterPolicy, toolbar, editTextEmail, editTextPassword, textViewRestorePassword, buttonViewNext, textInputLayoutEmail, textInputLayoutPassword, textViewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
