/*
 * Binds the change-phone layout to a phone input field, a toolbar and a next button. bind searches
 * the inflated root for each one by id and throws, naming the first one that is absent. Otherwise
 * it builds the binding around the root cast to ConstraintLayout.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.PhoneTextField;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentChangePhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhoneTextField viewPhoneTextField;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton buttonNext;

  public FragmentChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhoneTextField viewPhoneTextField,
      @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton buttonNext) {
    this.rootView = rootView;
    this.viewPhoneTextField = viewPhoneTextField;
    this.toolbar = toolbar;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run viewPhoneTextField, toolbar, then buttonNext. bind inflates nothing, so the root
   * must already contain the layout.
   */
  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block past the return, with id left on the lookup that
    // failed.
    missingId: {
      id = R.id.viewPhoneTextField;
      PhoneTextField viewPhoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneTextField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // All three views were found; the root must also be a ConstraintLayout or this cast throws.
      return new FragmentChangePhoneBinding((ConstraintLayout) rootView, viewPhoneTextField, toolbar, buttonNext);
    }
    // If only buttonNext is missing, id is R.id.buttonNext, and its resource name, ending in
    // id/buttonNext, goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
