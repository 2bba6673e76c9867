/*
 * Binds a recipient form with name, surname, email and phone inputs, a delivery button and a
 * toolbar inside a ConstraintLayout root. Name, surname and email each have both a TextInputLayout
 * and a TextInputEditText bound, while the phone field is bound only as a TextInputEditText. bind
 * resolves all nine children by resource ID in a fixed order and throws on the first one missing,
 * naming its resource. When every lookup succeeds it passes the views to the constructor in that
 * same order and keeps them as public final fields.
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

public final class FragmentRecipientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextRecipientEnterName;

  @NonNull
  public final TextInputEditText editTextRecipientEnterSurname;

  @NonNull
  public final TextInputEditText editTextRecipientEnterEmail;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final MaterialButton buttonRecipientDelivery;

  @NonNull
  public final TextInputLayout textInputRecipientName;

  @NonNull
  public final TextInputLayout textInputRecipientSurname;

  @NonNull
  public final TextInputLayout textInputRecipientEmail;

  @NonNull
  public final MaterialToolbar toolbarRecipient;

  /**
   * Parameter order is the contract with the call in bind; several parameters share the
   * TextInputEditText or TextInputLayout type, so a reorder would still compile but swap fields.
   */
  public FragmentRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextRecipientEnterName,
      @NonNull TextInputEditText editTextRecipientEnterSurname,
      @NonNull TextInputEditText editTextRecipientEnterEmail,
      @NonNull TextInputEditText editTextPhone,
      @NonNull MaterialButton buttonRecipientDelivery,
      @NonNull TextInputLayout textInputRecipientName,
      @NonNull TextInputLayout textInputRecipientSurname,
      @NonNull TextInputLayout textInputRecipientEmail,
      @NonNull MaterialToolbar toolbarRecipient) {
    this.rootView = rootView;
    this.editTextRecipientEnterName = editTextRecipientEnterName;
    this.editTextRecipientEnterSurname = editTextRecipientEnterSurname;
    this.editTextRecipientEnterEmail = editTextRecipientEnterEmail;
    this.editTextPhone = editTextPhone;
    this.buttonRecipientDelivery = buttonRecipientDelivery;
    this.textInputRecipientName = textInputRecipientName;
    this.textInputRecipientSurname = textInputRecipientSurname;
    this.textInputRecipientEmail = textInputRecipientEmail;
    this.toolbarRecipient = toolbarRecipient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipientBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it identifies the first of the nine IDs with no
    // matching view.
    int id;
    missingId: {
      // The edit texts are checked before their TextInputLayout wrappers, so a layout missing both
      // reports the edit text.
      id = R.id.editTextRecipientEnterName;
      TextInputEditText editTextRecipientEnterName = ViewBindings.findChildViewById(rootView, id);
      if (editTextRecipientEnterName == null) {
        break missingId;
      }

      id = R.id.editTextRecipientEnterSurname;
      TextInputEditText editTextRecipientEnterSurname = ViewBindings.findChildViewById(rootView, id);
      if (editTextRecipientEnterSurname == null) {
        break missingId;
      }

      id = R.id.editTextRecipientEnterEmail;
      TextInputEditText editTextRecipientEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextRecipientEnterEmail == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      // Only the phone input lacks a TextInputLayout lookup here, so code using this binding has
      // no wrapper reference for showing phone errors.
      TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.buttonRecipientDelivery;
      MaterialButton buttonRecipientDelivery = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecipientDelivery == null) {
        break missingId;
      }

      id = R.id.textInputRecipientName;
      // Cast to TextInputLayout on assignment; a view with this ID of another class throws
      // ClassCastException rather than the missing-view exception.
      TextInputLayout textInputRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (textInputRecipientName == null) {
        break missingId;
      }

      id = R.id.textInputRecipientSurname;
      TextInputLayout textInputRecipientSurname = ViewBindings.findChildViewById(rootView, id);
      if (textInputRecipientSurname == null) {
        break missingId;
      }

      id = R.id.textInputRecipientEmail;
      TextInputLayout textInputRecipientEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputRecipientEmail == null) {
        break missingId;
      }

      id = R.id.toolbarRecipient;
      // Looked up last, so its absence is reported only when all eight earlier views were found.
      MaterialToolbar toolbarRecipient = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRecipient == null) {
        break missingId;
      }

      // Same-typed arguments must stay in the constructor's order; the root must be a
      // ConstraintLayout or this cast throws.
      return new FragmentRecipientBinding((ConstraintLayout) rootView, editTextRecipientEnterName, editTextRecipientEnterSurname, editTextRecipientEnterEmail, editTextPhone, buttonRecipientDelivery, textInputRecipientName, textInputRecipientSurname, textInputRecipientEmail, toolbarRecipient);
    }
    // Turns the integer ID into its resource name so the message points at the missing form
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
