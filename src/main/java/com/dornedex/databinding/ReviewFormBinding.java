/*
 * Binds a LinearLayoutCompat root to a submit button, four EditTexts, a TextInputEditText for
 * notes, a RatingBar and a toolbar. bind looks up the eight children in declaration order under
 * ids matching the field names. It constructs the binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException with the resource name of the first id not found.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ReviewFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * firstEdit, secondEdit, thirdEdit and fourthEdit are plain EditText fields, each tied only to
   * the id of the same name.
   */
  @NonNull
  public final EditText firstEdit;

  @NonNull
  public final EditText secondEdit;

  /**
   * notesInput is a TextInputEditText, a subclass of EditText, and sits between secondEdit and
   * thirdEdit in both the field list and the lookup order.
   */
  @NonNull
  public final TextInputEditText notesInput;

  @NonNull
  public final EditText thirdEdit;

  @NonNull
  public final EditText fourthEdit;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments are taken by position. The four EditText parameters and notesInput all accept
   * EditText-compatible views, so swapping any of them in a call can compile while binding the
   * wrong view.
   */
  public ReviewFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton submitButton, @NonNull EditText firstEdit,
      @NonNull EditText secondEdit, @NonNull TextInputEditText notesInput,
      @NonNull EditText thirdEdit, @NonNull EditText fourthEdit, @NonNull RatingBar ratingBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.notesInput = notesInput;
    this.thirdEdit = thirdEdit;
    this.fourthEdit = fourthEdit;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * id is updated before each search, so only the first absent view is reported. For example, if
   * submitButton, firstEdit and secondEdit resolve but R.id.notesInput does not, the message names
   * notesInput and the edits, rating bar and toolbar after it are skipped.
   */
  @NonNull
  public static ReviewFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.firstEdit;
      EditText firstEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstEdit == null) {
        break missingId;
      }

      id = R.id.secondEdit;
      EditText secondEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondEdit == null) {
        break missingId;
      }

      id = R.id.notesInput;
      TextInputEditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      id = R.id.thirdEdit;
      EditText thirdEdit = ViewBindings.findChildViewById(rootView, id);
      if (thirdEdit == null) {
        break missingId;
      }

      id = R.id.fourthEdit;
      EditText fourthEdit = ViewBindings.findChildViewById(rootView, id);
      if (fourthEdit == null) {
        break missingId;
      }

      // A RatingBar is found like the other views; bind itself does not configure its values.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ReviewFormBinding((LinearLayoutCompat) rootView, submitButton, firstEdit, secondEdit, notesInput, thirdEdit, fourthEdit, ratingBar, toolbar);
    }
    // Resolves the id left by the failed lookup to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
