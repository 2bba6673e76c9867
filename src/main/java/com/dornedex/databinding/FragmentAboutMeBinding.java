/*
 * Holds typed references to the root and sixteen child views of an about-me layout, so callers
 * avoid repeated id lookups. The static bind method takes an inflated root, looks up each child id
 * in a fixed order, and passes the results to the constructor. The first id that cannot be found
 * ends binding with a NullPointerException naming that id. A returned instance therefore has every
 * final field non-null, and getRoot returns the same object that was given to bind.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.ListButtonView;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAboutMeBinding implements ViewBinding {
  /**
   * Root of the bound layout, stored as the very view bind received after casting it to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextSurname;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextBirthday;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A nested ConstraintLayout found by id under the root; it is a different view from rootView,
   * which is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAboutMe;

  @NonNull
  public final TextInputEditText editTextSex;

  @NonNull
  public final MaterialButton buttonChangePhone;

  @NonNull
  public final TextInputEditText editTextDressSize;

  @NonNull
  public final TextInputEditText editTextBootsSize;

  @NonNull
  public final TextView textViewEnterPolicy;

  @NonNull
  public final ListButtonView buttonChangePassword;

  @NonNull
  public final ListButtonView buttonDeleteProfile;

  /**
   * Only assigns the given views and does no lookups or checks of its own, so a caller building it
   * directly has to pass non-null views from one hierarchy itself.
   */
  public FragmentAboutMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateViewFlipper stateViewFlipper,
      @NonNull MaterialButton buttonSave,
      @NonNull TextView textViewPhoneNumber,
      @NonNull TextInputEditText editTextName,
      @NonNull TextInputEditText editTextSurname,
      @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextBirthday,
      @NonNull MaterialToolbar toolbar,
      @NonNull ConstraintLayout constraintLayoutAboutMe,
      @NonNull TextInputEditText editTextSex,
      @NonNull MaterialButton buttonChangePhone,
      @NonNull TextInputEditText editTextDressSize,
      @NonNull TextInputEditText editTextBootsSize,
      @NonNull TextView textViewEnterPolicy,
      @NonNull ListButtonView buttonChangePassword,
      @NonNull ListButtonView buttonDeleteProfile) {
    this.rootView = rootView;
    this.stateViewFlipper = stateViewFlipper;
    this.buttonSave = buttonSave;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.editTextName = editTextName;
    this.editTextSurname = editTextSurname;
    this.editTextEmail = editTextEmail;
    this.editTextBirthday = editTextBirthday;
    this.toolbar = toolbar;
    this.constraintLayoutAboutMe = constraintLayoutAboutMe;
    this.editTextSex = editTextSex;
    this.buttonChangePhone = buttonChangePhone;
    this.editTextDressSize = editTextDressSize;
    this.editTextBootsSize = editTextBootsSize;
    this.textViewEnterPolicy = textViewEnterPolicy;
    this.buttonChangePassword = buttonChangePassword;
    this.buttonDeleteProfile = buttonDeleteProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A missing id raises NullPointerException. A root that is not a ConstraintLayout raises
   * ClassCastException at the final cast, which runs only after all sixteen lookups succeed.
   */
  @NonNull
  public static FragmentAboutMeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then names.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call; the block ends
    // in a return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.stateViewFlipper;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. The result is assigned to the expected subtype, so a view of another class under this
      // id fails with ClassCastException rather than null.
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      // Lookup order matters only for error reporting: with both stateViewFlipper and buttonSave
      // absent, the message names stateViewFlipper because it is checked first.
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumber;
      TextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editTextName;
      TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextSurname;
      TextInputEditText editTextSurname = ViewBindings.findChildViewById(rootView, id);
      if (editTextSurname == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextBirthday;
      TextInputEditText editTextBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editTextBirthday == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAboutMe;
      ConstraintLayout constraintLayoutAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAboutMe == null) {
        break missingId;
      }

      id = R.id.editTextSex;
      TextInputEditText editTextSex = ViewBindings.findChildViewById(rootView, id);
      if (editTextSex == null) {
        break missingId;
      }

      id = R.id.buttonChangePhone;
      MaterialButton buttonChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePhone == null) {
        break missingId;
      }

      id = R.id.editTextDressSize;
      TextInputEditText editTextDressSize = ViewBindings.findChildViewById(rootView, id);
      if (editTextDressSize == null) {
        break missingId;
      }

      id = R.id.editTextBootsSize;
      TextInputEditText editTextBootsSize = ViewBindings.findChildViewById(rootView, id);
      if (editTextBootsSize == null) {
        break missingId;
      }

      id = R.id.textViewEnterPolicy;
      TextView textViewEnterPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterPolicy == null) {
        break missingId;
      }

      id = R.id.buttonChangePassword;
      ListButtonView buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePassword == null) {
        break missingId;
      }

      id = R.id.buttonDeleteProfile;
      ListButtonView buttonDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteProfile == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the NonNull
      // annotations on the fields hold.
      return new FragmentAboutMeBinding((ConstraintLayout) rootView, stateViewFlipper, buttonSave, textViewPhoneNumber, editTextName, editTextSurname, editTextEmail, editTextBirthday, toolbar, constraintLayoutAboutMe, editTextSex, buttonChangePhone, editTextDressSize, editTextBootsSize, textViewEnterPolicy, buttonChangePassword, buttonDeleteProfile);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so a missing
    // toolbar gives a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a view fail at bind time, not later at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
