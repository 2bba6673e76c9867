package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds a toolbar, an input field and a submit button under a LinearLayoutCompat root. The
 * references never change after construction.
 */
public final class EditFormToolbarBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the four views as given, with no lookup or null check.
   */
  public EditFormToolbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton submitButton, @NonNull TextInputEditText inputField,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
