/*
 * Holds the views of a ConstraintLayout block: a MaterialCheckBox, payment type and hint texts, a
 * LinearLayout and four DolyameChargeView items. bind resolves the eight children by id. In its
 * order the fourth charge view is looked up before the second and third, and it passes them to the
 * constructor in that same order. The fields are matched by name, not by position on screen.
 */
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
 * linearLayoutPartsPay is held separately from the four charge views.
 */
public final class DolyameOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkboxSelector;

  @NonNull
  public final LinearLayout linearLayoutPartsPay;

  @NonNull
  public final TextView textViewPaymentHint;

  @NonNull
  public final TextView textViewPaymentType;

  /**
   * The four charge views share one type, so only their ids tell them apart. Field and parameter
   * order is First, Fourth, Second, Third.
   */
  @NonNull
  public final DolyameChargeView viewPartPayChargeFirst;

  @NonNull
  public final DolyameChargeView viewPartPayChargeFourth;

  @NonNull
  public final DolyameChargeView viewPartPayChargeSecond;

  @NonNull
  public final DolyameChargeView viewPartPayChargeThird;

  /**
   * Parameters follow the same First, Fourth, Second, Third order that bind uses. A caller
   * building this directly must pass the fourth charge view as the seventh argument, right after
   * the first.
   */
  public DolyameOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkboxSelector, @NonNull LinearLayout linearLayoutPartsPay,
      @NonNull TextView textViewPaymentHint, @NonNull TextView textViewPaymentType,
      @NonNull DolyameChargeView viewPartPayChargeFirst, @NonNull DolyameChargeView viewPartPayChargeFourth,
      @NonNull DolyameChargeView viewPartPayChargeSecond, @NonNull DolyameChargeView viewPartPayChargeThird) {
    this.rootView = rootView;
    this.checkboxSelector = checkboxSelector;
    this.linearLayoutPartsPay = linearLayoutPartsPay;
    this.textViewPaymentHint = textViewPaymentHint;
    this.textViewPaymentType = textViewPaymentType;
    this.viewPartPayChargeFirst = viewPartPayChargeFirst;
    this.viewPartPayChargeFourth = viewPartPayChargeFourth;
    this.viewPartPayChargeSecond = viewPartPayChargeSecond;
    this.viewPartPayChargeThird = viewPartPayChargeThird;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Eight lookups, each checked before the next. For example, a layout lacking only
   * viewPartPayChargeSecond passes six checks and breaks on the seventh. The exception names
   * viewPartPayChargeSecond, and viewPartPayChargeThird is never searched.
   */
  @NonNull
  public static DolyameOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxSelector;
      MaterialCheckBox checkboxSelector = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelector == null) {
        break missingId;
      }

      id = R.id.linearLayoutPartsPay;
      LinearLayout linearLayoutPartsPay = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPartsPay == null) {
        break missingId;
      }

      id = R.id.textViewPaymentHint;
      TextView textViewPaymentHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentHint == null) {
        break missingId;
      }

      id = R.id.textViewPaymentType;
      TextView textViewPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentType == null) {
        break missingId;
      }

      id = R.id.viewPartPayChargeFirst;
      DolyameChargeView viewPartPayChargeFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewPartPayChargeFirst == null) {
        break missingId;
      }

      id = R.id.viewPartPayChargeFourth;
      DolyameChargeView viewPartPayChargeFourth = ViewBindings.findChildViewById(rootView, id);
      if (viewPartPayChargeFourth == null) {
        break missingId;
      }

      id = R.id.viewPartPayChargeSecond;
      DolyameChargeView viewPartPayChargeSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewPartPayChargeSecond == null) {
        break missingId;
      }

      id = R.id.viewPartPayChargeThird;
      DolyameChargeView viewPartPayChargeThird = ViewBindings.findChildViewById(rootView, id);
      if (viewPartPayChargeThird == null) {
        break missingId;
      }

      // The nine arguments line up with the constructor by position. Because the charge views
      // share one type, a transposition here would compile and bind the wrong views without any
      // error.
      return new DolyameOptionsBinding((ConstraintLayout) rootView, checkboxSelector, linearLayoutPartsPay, textViewPaymentHint, textViewPaymentType, viewPartPayChargeFirst, viewPartPayChargeFourth, viewPartPayChargeSecond, viewPartPayChargeThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resolved name, so the message always begins with the same fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
