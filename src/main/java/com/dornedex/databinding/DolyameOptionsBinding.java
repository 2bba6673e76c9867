package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dornedex.presentation.views.DolyameChargeView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/**
 * Checkbox, two texts and four DolyameChargeView instances under a ConstraintLayout root.
 * chargesLayout is held separately from the four charge views.
 */
public final class DolyameOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox agreeCheckBox;

  @NonNull
  public final LinearLayout chargesLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final DolyameChargeView firstChargeView;

  @NonNull
  public final DolyameChargeView secondChargeView;

  @NonNull
  public final DolyameChargeView thirdChargeView;

  @NonNull
  public final DolyameChargeView fourthChargeView;

  /**
   * The four DolyameChargeView arguments share one type and are matched only by position.
   * Reordering them compiles but changes which view each field names. The two TextViews behave the
   * same way.
   */
  public DolyameOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox agreeCheckBox, @NonNull LinearLayout chargesLayout,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull DolyameChargeView firstChargeView, @NonNull DolyameChargeView secondChargeView,
      @NonNull DolyameChargeView thirdChargeView, @NonNull DolyameChargeView fourthChargeView) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.chargesLayout = chargesLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.firstChargeView = firstChargeView;
    this.secondChargeView = secondChargeView;
    this.thirdChargeView = thirdChargeView;
    this.fourthChargeView = fourthChargeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DolyameOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxSelector;
      MaterialCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.linearLayoutPartsPay;
      LinearLayout chargesLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargesLayout == null) {
        break missingId;
      }

      id = R.id.textViewPaymentHint;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textViewPaymentType;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.viewPartPayChargeFirst;
      DolyameChargeView firstChargeView = ViewBindings.findChildViewById(rootView, id);
      if (firstChargeView == null) {
        break missingId;
      }

      id = R.id.viewPartPayChargeFourth;
      DolyameChargeView secondChargeView = ViewBindings.findChildViewById(rootView, id);
      if (secondChargeView == null) {
        break missingId;
      }

      id = R.id.viewPartPayChargeSecond;
      DolyameChargeView thirdChargeView = ViewBindings.findChildViewById(rootView, id);
      if (thirdChargeView == null) {
        break missingId;
      }

      id = R.id.viewPartPayChargeThird;
      DolyameChargeView fourthChargeView = ViewBindings.findChildViewById(rootView, id);
      if (fourthChargeView == null) {
        break missingId;
      }

      return new DolyameOptionsBinding((ConstraintLayout) rootView, agreeCheckBox, chargesLayout, titleText, descriptionText, firstChargeView, secondChargeView, thirdChargeView, fourthChargeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
