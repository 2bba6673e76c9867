/*
 * Binds a form layout with a ConstraintLayout root to typed fields: eight TextInputEditText
 * inputs, a continue button, a MaterialToolbar and a LinearLayout. bind looks each one up by id
 * under the root in declaration order and aborts on the first absent one with an exception naming
 * its resource. Only a complete set reaches the constructor, which stores the references
 * unchanged. getRoot returns the root given to bind, so the binding and the caller share one view
 * tree.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentRequisitesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextCardNumber;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextMiddleName;

  @NonNull
  public final TextInputEditText editTextBic;

  @NonNull
  public final TextInputEditText editTextInn;

  @NonNull
  public final TextInputEditText editTextBankName;

  @NonNull
  public final TextInputEditText editTextAccount;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  /**
   * Only assigns; no lookup or null check happens here, so all validation lives in bind.
   */
  public FragmentRequisitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextCardNumber,
      @NonNull TextInputEditText editTextLastName,
      @NonNull TextInputEditText editTextFirstName,
      @NonNull TextInputEditText editTextMiddleName,
      @NonNull TextInputEditText editTextBic,
      @NonNull TextInputEditText editTextInn,
      @NonNull TextInputEditText editTextBankName,
      @NonNull TextInputEditText editTextAccount,
      @NonNull MaterialButton buttonContinue,
      @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout linearLayoutContainer) {
    this.rootView = rootView;
    this.editTextCardNumber = editTextCardNumber;
    this.editTextLastName = editTextLastName;
    this.editTextFirstName = editTextFirstName;
    this.editTextMiddleName = editTextMiddleName;
    this.editTextBic = editTextBic;
    this.editTextInn = editTextInn;
    this.editTextBankName = editTextBankName;
    this.editTextAccount = editTextAccount;
    this.buttonContinue = buttonContinue;
    this.toolbar = toolbar;
    this.linearLayoutContainer = linearLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequisitesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    // Eleven lookups; a null from any of them skips past the return to the error path below.
    missingId: {
      id = R.id.editTextCardNumber;
      // findChildViewById takes its type from the assignment target, so if the view with this id
      // is a different class, this line fails with ClassCastException instead of the missing-view
      // error.
      TextInputEditText editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardNumber == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      TextInputEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextMiddleName;
      TextInputEditText editTextMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (editTextMiddleName == null) {
        break missingId;
      }

      id = R.id.editTextBic;
      TextInputEditText editTextBic = ViewBindings.findChildViewById(rootView, id);
      if (editTextBic == null) {
        break missingId;
      }

      id = R.id.editTextInn;
      TextInputEditText editTextInn = ViewBindings.findChildViewById(rootView, id);
      if (editTextInn == null) {
        break missingId;
      }

      id = R.id.editTextBankName;
      TextInputEditText editTextBankName = ViewBindings.findChildViewById(rootView, id);
      if (editTextBankName == null) {
        break missingId;
      }

      id = R.id.editTextAccount;
      TextInputEditText editTextAccount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAccount == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both this container and editTextCardNumber reports
      // editTextCardNumber.
      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a ConstraintLayout fails here after
      // all lookups have succeeded.
      return new FragmentRequisitesBinding((ConstraintLayout) rootView, editTextCardNumber, editTextLastName, editTextFirstName, editTextMiddleName, editTextBic, editTextInn, editTextBankName, editTextAccount, buttonContinue, toolbar, linearLayoutContainer);
    }
    // The resource name gives the message a readable id instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
