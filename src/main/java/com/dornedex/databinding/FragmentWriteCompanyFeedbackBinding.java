/*
 * Binds a form layout: a ConstraintLayout root with a toolbar, a send button, a rating bar and ten
 * TextInputEditText fields. bind looks up all thirteen children by id in a fixed sequence, each
 * behind a null check that breaks out of the labelled block, so the first absent view aborts
 * binding with a NullPointerException naming its resource. Once every view is found they go to the
 * constructor in the same sequence, and the binding keeps them in final fields for its lifetime.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentWriteCompanyFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextInputEditText editTextYourVariant;

  @NonNull
  public final TextInputEditText edittextCity;

  @NonNull
  public final TextInputEditText edittextName;

  @NonNull
  public final TextInputEditText firstEdit;

  @NonNull
  public final TextInputEditText secondEdit;

  @NonNull
  public final TextInputEditText thirdEdit;

  @NonNull
  public final TextInputEditText fourthEdit;

  @NonNull
  public final TextInputEditText notesInput;

  /**
   * Ten of the parameters share the type TextInputEditText, so passing two of them in swapped
   * positions still compiles; the only guard is matching this parameter list against the call in
   * bind by name.
   */
  public FragmentWriteCompanyFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextPhone,
      @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton buttonSend,
      @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextInputEditText editTextYourVariant, @NonNull TextInputEditText edittextCity, @NonNull TextInputEditText edittextName, @NonNull TextInputEditText firstEdit, @NonNull TextInputEditText secondEdit, @NonNull TextInputEditText thirdEdit, @NonNull TextInputEditText fourthEdit, @NonNull TextInputEditText notesInput) {
    this.rootView = rootView;
    this.editTextEmail = editTextEmail;
    this.editTextPhone = editTextPhone;
    this.toolbar = toolbar;
    this.buttonSend = buttonSend;
    this.ratingBar = ratingBar;
    this.editTextYourVariant = editTextYourVariant;
    this.edittextCity = edittextCity;
    this.edittextName = edittextName;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.fourthEdit = fourthEdit;
    this.notesInput = notesInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteCompanyFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so a break leaves id pointing at the
      // view that was not found.
      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // A view of another class under this id makes the assignment to AppCompatRatingBar throw
      // ClassCastException instead of reaching the null check.
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.editTextYourVariant;
      TextInputEditText editTextYourVariant = ViewBindings.findChildViewById(rootView, id);
      if (editTextYourVariant == null) {
        break missingId;
      }
      id = R.id.edittextCity;
      TextInputEditText edittextCity = ViewBindings.findChildViewById(rootView, id);
      if (edittextCity == null) {
        break missingId;
      }

      id = R.id.edittextName;
      TextInputEditText edittextName = ViewBindings.findChildViewById(rootView, id);
      if (edittextName == null) {
        break missingId;
      }

      // firstEdit through fourthEdit are looked up in numeric order, so when several of them are
      // absent the message names the lowest one.
      id = R.id.firstEdit;
      TextInputEditText firstEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstEdit == null) {
        break missingId;
      }

      id = R.id.secondEdit;
      TextInputEditText secondEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondEdit == null) {
        break missingId;
      }

      id = R.id.thirdEdit;
      TextInputEditText thirdEdit = ViewBindings.findChildViewById(rootView, id);
      if (thirdEdit == null) {
        break missingId;
      }

      id = R.id.fourthEdit;
      TextInputEditText fourthEdit = ViewBindings.findChildViewById(rootView, id);
      if (fourthEdit == null) {
        break missingId;
      }

      id = R.id.notesInput;
      TextInputEditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }


      // The order here must match the constructor's parameters, not just their types; reaching
      // this line means all thirteen lookups returned non-null views.
      return new FragmentWriteCompanyFeedbackBinding((ConstraintLayout) rootView, editTextEmail, editTextPhone, toolbar, buttonSend, ratingBar, editTextYourVariant, edittextCity, edittextName, firstEdit, secondEdit, thirdEdit, fourthEdit, notesInput);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in the root's
    // resources, in which case that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
