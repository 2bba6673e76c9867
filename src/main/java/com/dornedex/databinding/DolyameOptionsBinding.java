package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dornedex.presentation.views.DolyameChargeView;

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

}
