package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.PhoneTextField;
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout;

/**
 * Binding whose root is the custom PhoneTextField. It holds a TextInputEditText, an
 * OutlinedInputLayout, a LinearLayout and a placeholder TextView, and getRoot returns the
 * PhoneTextField.
 */
public final class PhoneInputBinding2 implements ViewBinding {
  @NonNull
  public final PhoneTextField rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final OutlinedInputLayout phoneInputLayout;

  @NonNull
  public final TextView placeholder;

  public PhoneInputBinding2(@NonNull PhoneTextField rootView,
      @NonNull TextInputEditText editText, @NonNull LinearLayout linear,
      @NonNull OutlinedInputLayout phoneInputLayout, @NonNull TextView placeholder) {
    this.rootView = rootView;
    this.editText = editText;
    this.linear = linear;
    this.phoneInputLayout = phoneInputLayout;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
