/*
 * Binds the code-entry screen. Its LinearLayout root holds four digit fields with their outlined
 * input layouts, a circular progress indicator, four text views and a toolbar, plus a barrier, an
 * inner layout and a title view that bind checks for but does not keep. bind looks up each child
 * below the root in a fixed order. It then either passes the fifteen kept views to the constructor
 * or throws a NullPointerException naming the first absent id. The binding holds references only
 * and creates no views.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.R;
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout;

/**
 * Holds typed references to the code-entry views so callers need not search the hierarchy
 * themselves; every field is non-null once bind succeeds.
 */
public final class CodeEntryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The digit fields are declared first, fourth, second, third, not in digit order, and the
   * constructor takes them in that same order.
   */
  @NonNull
  public final TextInputEditText firstDigit;

  @NonNull
  public final TextInputEditText fourthDigit;

  @NonNull
  public final TextInputEditText secondDigit;

  @NonNull
  public final TextInputEditText thirdDigit;

  @NonNull
  public final CircularProgressIndicator progress;

  /**
   * Each digit field has a matching layout field. For example, fourthDigitLayout comes from the
   * textInputLayoutForthNumber id and wraps fourthDigit.
   */
  @NonNull
  public final OutlinedInputLayout firstDigitLayout;

  @NonNull
  public final OutlinedInputLayout fourthDigitLayout;

  @NonNull
  public final OutlinedInputLayout secondDigitLayout;

  @NonNull
  public final OutlinedInputLayout thirdDigitLayout;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final TextView phoneErrorText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores each reference as given, with no null checks of its own; bind is the path that makes
   * sure every argument was actually found.
   */
  public CodeEntryBinding(@NonNull LinearLayout root, @NonNull TextInputEditText firstDigit,
      @NonNull TextInputEditText fourthDigit, @NonNull TextInputEditText secondDigit,
      @NonNull TextInputEditText thirdDigit, @NonNull CircularProgressIndicator progress,
      @NonNull OutlinedInputLayout firstDigitLayout,
      @NonNull OutlinedInputLayout fourthDigitLayout,
      @NonNull OutlinedInputLayout secondDigitLayout,
      @NonNull OutlinedInputLayout thirdDigitLayout, @NonNull TextView countdownText,
      @NonNull TextView labelText, @NonNull TextView retryText,
      @NonNull TextView phoneErrorText, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.firstDigit = firstDigit;
    this.fourthDigit = fourthDigit;
    this.secondDigit = secondDigit;
    this.thirdDigit = thirdDigit;
    this.progress = progress;
    this.firstDigitLayout = firstDigitLayout;
    this.fourthDigitLayout = fourthDigitLayout;
    this.secondDigitLayout = secondDigitLayout;
    this.thirdDigitLayout = thirdDigitLayout;
    this.countdownText = countdownText;
    this.labelText = labelText;
    this.retryText = retryText;
    this.phoneErrorText = phoneErrorText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * rootView must be the inflated LinearLayout. A root of another type can pass every lookup and
   * then fail the final cast with ClassCastException.
   */
  @NonNull
  public static CodeEntryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The barrier must be present for bind to succeed, though the binding keeps no reference to
      // it.
      id = R.id.barrier;
      Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Like the barrier, this inner layout is required but not passed to the constructor.
      id = R.id.codeInputsLayout;
      LinearLayout codeInputsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (codeInputsLayout == null) {
        break missingId;
      }

      id = R.id.editTextFirstNumber;
      // The explicit casts mean a child of the wrong class throws ClassCastException at its own
      // line, before the remaining lookups run.
      TextInputEditText firstDigit = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstDigit == null) {
        break missingId;
      }

      id = R.id.editTextForthNumber;
      TextInputEditText fourthDigit = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthDigit == null) {
        break missingId;
      }

      id = R.id.editTextSecondNumber;
      TextInputEditText secondDigit = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondDigit == null) {
        break missingId;
      }

      id = R.id.editTextThirdNumber;
      TextInputEditText thirdDigit = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdDigit == null) {
        break missingId;
      }

      // Its result is the progress field, the only circular indicator the screen exposes.
      id = R.id.progress;
      CircularProgressIndicator progress =
          (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFirstNumber;
      OutlinedInputLayout firstDigitLayout =
          (OutlinedInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstDigitLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutForthNumber;
      OutlinedInputLayout fourthDigitLayout =
          (OutlinedInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthDigitLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSecondNumber;
      OutlinedInputLayout secondDigitLayout =
          (OutlinedInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondDigitLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutThirdNumber;
      OutlinedInputLayout thirdDigitLayout =
          (OutlinedInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdDigitLayout == null) {
        break missingId;
      }

      id = R.id.textViewCheckCodeCountDown;
      TextView countdownText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.textViewCheckCodeLabel;
      TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.textViewCheckCodeRetry;
      TextView retryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.textViewCheckCodeTitle;
      // The title view is required like the rest; it is checked and then dropped, while the label,
      // countdown and retry texts are kept.
      TextView textViewCheckCodeTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckCodeTitle == null) {
        break missingId;
      }

      id = R.id.textViewPhoneError;
      TextView phoneErrorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly: digits as first, fourth, second,
      // third, then their layouts in that same order, then the four texts and the toolbar.
      return new CodeEntryBinding((LinearLayout) rootView, firstDigit, fourthDigit, secondDigit,
          thirdDigit, progress, firstDigitLayout, fourthDigitLayout, secondDigitLayout,
          thirdDigitLayout, countdownText, labelText, retryText, phoneErrorText, toolbar);
    }
    // id still holds the last id tried. For example, if only the toolbar is absent, every earlier
    // check passes and the message names R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
