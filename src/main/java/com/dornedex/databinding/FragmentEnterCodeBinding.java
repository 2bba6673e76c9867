/*
 * Binds a ConstraintLayout root to sixteen children: four TextInputEditText fields, four
 * OutlinedInputLayout wrappers, a ProgressBar, a MaterialToolbar and six TextViews. bind searches
 * for them in a fixed order (all four edit fields, then the four layouts, then the remaining
 * views) and builds the binding only if every search returns a view. The first id that is not
 * found ends the search and is named in a NullPointerException. Every field is final and public,
 * so callers read the views straight from the binding once bind returns.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentEnterCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four numbered edit fields, First through Forth, are separate fields rather than an array,
   * so code that treats them as a sequence has to list all four itself.
   */
  @NonNull
  public final TextInputEditText editTextFirstNumber;

  @NonNull
  public final TextInputEditText editTextSecondNumber;

  @NonNull
  public final TextInputEditText editTextThirdNumber;

  @NonNull
  public final TextInputEditText editTextForthNumber;

  /**
   * Paired with the edit fields by name only: bind looks each layout up by its own id and never
   * checks that a layout contains the edit field with the same number.
   */
  @NonNull
  public final OutlinedInputLayout textInputLayoutFirstNumber;

  @NonNull
  public final OutlinedInputLayout textInputLayoutSecondNumber;

  @NonNull
  public final OutlinedInputLayout textInputLayoutThirdNumber;

  @NonNull
  public final OutlinedInputLayout textInputLayoutForthNumber;

  @NonNull
  public final TextView textViewPhoneError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textViewCheckCodeRetry;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView textViewCheckCodeCountDown;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView retryText;

  /**
   * Seventeen parameters, fourteen of which share a type with another (TextInputEditText,
   * OutlinedInputLayout or TextView). The constructor assigns by position, so a reordered call
   * still compiles but moves views into the wrong fields.
   */
  public FragmentEnterCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextFirstNumber,
      @NonNull TextInputEditText editTextSecondNumber,
      @NonNull TextInputEditText editTextThirdNumber,
      @NonNull TextInputEditText editTextForthNumber,
      @NonNull OutlinedInputLayout textInputLayoutFirstNumber,
      @NonNull OutlinedInputLayout textInputLayoutSecondNumber,
      @NonNull OutlinedInputLayout textInputLayoutThirdNumber,
      @NonNull OutlinedInputLayout textInputLayoutForthNumber,
      @NonNull TextView textViewPhoneError,
      @NonNull ProgressBar progress,
      @NonNull TextView textViewCheckCodeRetry,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView textViewCheckCodeCountDown,
      @NonNull TextView text, @NonNull TextView labelText, @NonNull TextView retryText) {
    this.rootView = rootView;
    this.editTextFirstNumber = editTextFirstNumber;
    this.editTextSecondNumber = editTextSecondNumber;
    this.editTextThirdNumber = editTextThirdNumber;
    this.editTextForthNumber = editTextForthNumber;
    this.textInputLayoutFirstNumber = textInputLayoutFirstNumber;
    this.textInputLayoutSecondNumber = textInputLayoutSecondNumber;
    this.textInputLayoutThirdNumber = textInputLayoutThirdNumber;
    this.textInputLayoutForthNumber = textInputLayoutForthNumber;
    this.textViewPhoneError = textViewPhoneError;
    this.progress = progress;
    this.textViewCheckCodeRetry = textViewCheckCodeRetry;
    this.toolbar = toolbar;
    this.textViewCheckCodeCountDown = textViewCheckCodeCountDown;
    this.text = text;
    this.labelText = labelText;
    this.retryText = retryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCodeBinding bind(@NonNull View rootView) {
    int id;
    // Search order decides which id is reported when several are missing. If both
    // editTextThirdNumber and textInputLayoutFirstNumber are absent, bind stops at
    // editTextThirdNumber, because all edit fields are searched before any layout.
    missingId: {
      id = R.id.editTextFirstNumber;
      TextInputEditText editTextFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstNumber == null) {
        break missingId;
      }

      id = R.id.editTextSecondNumber;
      TextInputEditText editTextSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextSecondNumber == null) {
        break missingId;
      }

      id = R.id.editTextThirdNumber;
      TextInputEditText editTextThirdNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextThirdNumber == null) {
        break missingId;
      }

      id = R.id.editTextForthNumber;
      TextInputEditText editTextForthNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextForthNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFirstNumber;
      OutlinedInputLayout textInputLayoutFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSecondNumber;
      OutlinedInputLayout textInputLayoutSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSecondNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutThirdNumber;
      OutlinedInputLayout textInputLayoutThirdNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutThirdNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutForthNumber;
      OutlinedInputLayout textInputLayoutForthNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutForthNumber == null) {
        break missingId;
      }

      id = R.id.textViewPhoneError;
      TextView textViewPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneError == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textViewCheckCodeRetry;
      TextView textViewCheckCodeRetry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckCodeRetry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textViewCheckCodeCountDown;
      TextView textViewCheckCodeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckCodeCountDown == null) {
        break missingId;
      }

      // text, labelText and retryText are searched last, after the countdown view. A missing one
      // is reported only when every view before it was found; for text, that is thirteen views.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.retryText;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }


      // Reached only when all sixteen lookups succeed. The arguments mirror the constructor's
      // parameters one for one, and the root cast throws ClassCastException unless rootView is a
      // ConstraintLayout.
      return new FragmentEnterCodeBinding((ConstraintLayout) rootView, editTextFirstNumber, editTextSecondNumber, editTextThirdNumber, editTextForthNumber, textInputLayoutFirstNumber, textInputLayoutSecondNumber, textInputLayoutThirdNumber, textInputLayoutForthNumber, textViewPhoneError, progress, textViewCheckCodeRetry, toolbar, textViewCheckCodeCountDown, text, labelText, retryText);
    }
    // For example, with the first eleven views present and the toolbar missing, id is R.id.toolbar
    // and the message ends with the toolbar's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
