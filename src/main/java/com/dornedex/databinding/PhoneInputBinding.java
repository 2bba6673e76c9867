package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.PhoneTextField;
import com.dornedex.presentation.views.StatefulMaterialButton;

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

  /**
   * titleText and subtitleText are both TextView and adjacent, so a swapped call compiles; keep to
   * the declared order.
   */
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

  /**
   * Exposes the LinearLayout root as a View per ViewBinding; use the root field for LinearLayout
   * methods.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
