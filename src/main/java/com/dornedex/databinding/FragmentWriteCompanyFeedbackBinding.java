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

  public FragmentWriteCompanyFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextPhone,
      @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton buttonSend,
      @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextInputEditText editTextYourVariant) {
    this.rootView = rootView;
    this.editTextEmail = editTextEmail;
    this.editTextPhone = editTextPhone;
    this.toolbar = toolbar;
    this.buttonSend = buttonSend;
    this.ratingBar = ratingBar;
    this.editTextYourVariant = editTextYourVariant;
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
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.editTextYourVariant;
      TextInputEditText editTextYourVariant = ViewBindings.findChildViewById(rootView, id);
      if (editTextYourVariant == null) {
        break missingId;
      }

      return new FragmentWriteCompanyFeedbackBinding((ConstraintLayout) rootView, editTextEmail, editTextPhone, toolbar, buttonSend, ratingBar, editTextYourVariant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
