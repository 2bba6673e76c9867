/*
 * Binds a ConstraintLayout root to five children: a StatefulMaterialButton, a PhoneTextField, a
 * MaterialToolbar and two TextViews. bind searches for them in that order and either passes all
 * five to the constructor or throws NullPointerException naming the first id it could not find.
 * Unlike several other bindings here, the toolbar id is toolbarEnterPhone, not toolbar, so a
 * layout that uses the toolbar id instead fails this lookup.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.PhoneTextField;
import com.dornedex.presentation.views.StatefulMaterialButton;

public final class FragmentEnterPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatefulMaterialButton buttonViewNext;

  @NonNull
  public final PhoneTextField viewPhoneTextField;

  @NonNull
  public final MaterialToolbar toolbarEnterPhone;

  @NonNull
  public final TextView textViewEnterPolicy;

  @NonNull
  public final TextView textViewLoginMail;

  public FragmentEnterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatefulMaterialButton buttonViewNext,
      @NonNull PhoneTextField viewPhoneTextField,
      @NonNull MaterialToolbar toolbarEnterPhone,
      @NonNull TextView textViewEnterPolicy,
      @NonNull TextView textViewLoginMail) {
    this.rootView = rootView;
    this.buttonViewNext = buttonViewNext;
    this.viewPhoneTextField = viewPhoneTextField;
    this.toolbarEnterPhone = toolbarEnterPhone;
    this.textViewEnterPolicy = textViewEnterPolicy;
    this.textViewLoginMail = textViewLoginMail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is searched first, so a layout missing both the button and the phone field
      // reports buttonViewNext.
      id = R.id.buttonViewNext;
      StatefulMaterialButton buttonViewNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewNext == null) {
        break missingId;
      }

      id = R.id.viewPhoneTextField;
      // Declared as PhoneTextField, so the view with this id must be that class or a subclass;
      // otherwise the assignment throws ClassCastException.
      PhoneTextField viewPhoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneTextField == null) {
        break missingId;
      }

      id = R.id.toolbarEnterPhone;
      MaterialToolbar toolbarEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEnterPhone == null) {
        break missingId;
      }

      id = R.id.textViewEnterPolicy;
      TextView textViewEnterPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterPolicy == null) {
        break missingId;
      }

      id = R.id.textViewLoginMail;
      TextView textViewLoginMail = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginMail == null) {
        break missingId;
      }

      // Reached only with all five found. textViewEnterPolicy and textViewLoginMail are both
      // TextViews, so the compiler cannot catch them being passed in swapped order.
      return new FragmentEnterPhoneBinding((ConstraintLayout) rootView, buttonViewNext, viewPhoneTextField, toolbarEnterPhone, textViewEnterPolicy, textViewLoginMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
