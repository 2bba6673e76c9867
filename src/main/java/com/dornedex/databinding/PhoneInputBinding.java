/*
 * Binds the phone input screen. Its LinearLayout root holds a submit button, title and subtitle
 * texts, a toolbar and a phone text field. bind looks them up in that order below the root and
 * passes all five to the constructor, or throws a NullPointerException naming the first id it
 * could not find. The fields are final and set only by the constructor.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.PhoneTextField;
import com.dornedex.presentation.views.StatefulMaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/** Phone input screen with text labels and button. */
public final class PhoneInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final StatefulMaterialButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final PhoneTextField phoneField;

  public PhoneInputBinding(@NonNull LinearLayout root,
      @NonNull StatefulMaterialButton submitButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull MaterialToolbar toolbar,
      @NonNull PhoneTextField phoneField) {
    this.root = root;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.phoneField = phoneField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Each lookup's generic result is inferred from its variable, so the submit button must be a
   * StatefulMaterialButton and the field a PhoneTextField, or a ClassCastException is thrown.
   */
  @NonNull
  public static PhoneInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submitButton;
      StatefulMaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The phone field is checked last, so a layout lacking several of these views reports the
      // earliest one in this order, not this one.
      id = R.id.phoneField;
      PhoneTextField phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      // The argument order must match the constructor: button, title, subtitle, toolbar, then
      // phone field.
      return new PhoneInputBinding((LinearLayout) rootView, submitButton, titleText, subtitleText, toolbar, phoneField);
    }
    // id here is the one whose lookup returned null. For example, with only subtitleText absent,
    // the message names R.id.subtitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
