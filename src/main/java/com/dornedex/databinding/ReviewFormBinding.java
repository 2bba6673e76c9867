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

/**
 * The root is a LinearLayoutCompat holding four plain EditText fields, one TextInputEditText, a
 * RatingBar and a toolbar.
 */
public final class ReviewFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final EditText firstEdit;

  @NonNull
  public final EditText secondEdit;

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
   * firstEdit through fourthEdit share the EditText type. A TextInputEditText is also an EditText,
   * so it fits those slots too. Argument order is therefore not checked by the compiler.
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
}
