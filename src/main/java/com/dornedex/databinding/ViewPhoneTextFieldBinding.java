/*
 * Binds a layout whose root is a PhoneTextField holding a TextInputEditText, a LinearLayout, an
 * OutlinedInputLayout and a TextView. inflate adds the layout's views to the given parent and
 * binds that parent, so the parent must be the PhoneTextField. bind looks up the four children in
 * a fixed order and throws on the first one it cannot find. Each found view is cast to its
 * declared type.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.PhoneTextField;
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/**
 * Binding whose root is the custom PhoneTextField. It holds a TextInputEditText, an
 * OutlinedInputLayout, a LinearLayout and a placeholder TextView, and getRoot returns the
 * PhoneTextField.
 */
public final class ViewPhoneTextFieldBinding implements ViewBinding {
  @NonNull
  public final PhoneTextField rootView;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final LinearLayout linearLayoutPhoneCode;

  @NonNull
  public final OutlinedInputLayout textInputLayoutPhone;

  @NonNull
  public final TextView textViewPhoneCode;

  /**
   * Arguments map by position: editText goes to editTextPhone, linear to linearLayoutPhoneCode,
   * phoneInputLayout to textInputLayoutPhone and placeholder to textViewPhoneCode.
   */
  public ViewPhoneTextFieldBinding(@NonNull PhoneTextField rootView,
      @NonNull TextInputEditText editText, @NonNull LinearLayout linear,
      @NonNull OutlinedInputLayout phoneInputLayout, @NonNull TextView placeholder) {
    this.rootView = rootView;
    this.editTextPhone = editText;
    this.linearLayoutPhoneCode = linear;
    this.textInputLayoutPhone = phoneInputLayout;
    this.textViewPhoneCode = placeholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent by this call, which is why bind is given parent.
    inflater.inflate(R.layout.view_phone_text_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPhoneTextFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edit text, code layout, input layout, code text. If only textViewPhoneCode is
    // absent, id ends at R.id.textViewPhoneCode for the message.
    missingId: {
      id = R.id.editTextPhone;
      TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.linearLayoutPhoneCode;
      LinearLayout linearLayoutPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPhoneCode == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhone;
      // findChildViewById is generic, so the cast to OutlinedInputLayout happens at this
      // assignment. A view of another type under this id throws ClassCastException rather than the
      // missing-view error.
      OutlinedInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.textViewPhoneCode;
      TextView textViewPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneCode == null) {
        break missingId;
      }

      // A parent that is not a PhoneTextField throws ClassCastException here, after all four
      // children were found.
      return new ViewPhoneTextFieldBinding((PhoneTextField) rootView, editTextPhone, linearLayoutPhoneCode, textInputLayoutPhone, textViewPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
