/*
 * Gives typed access to the split-payment screen's twelve required child views plus its
 * ConstraintLayout root. The four DolyameChargeView fields, the tab layout, the header and
 * description texts, and the two close controls are all resolved once by bind. They are held in
 * final fields for the life of the binding. bind looks IDs up in a fixed order and fails on the
 * first one that cannot be found. The constructor only stores what it is given.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.DolyameChargeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and assigned once, so an instance describes exactly one view tree. A newly
 * inflated layout needs its own bind call.
 */
public final class FragmentSplitPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewSecondPartDescription;

  @NonNull
  public final TextView textViewThirdPartDescription;

  @NonNull
  public final TextView textViewDolyameSeeDetails;

  @NonNull
  public final TabLayout tabLayoutSplit;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * The four charge views are separate fields, each resolved by its own ID rather than held in a
   * list. Code that treats them alike has to name each field.
   */
  @NonNull
  public final DolyameChargeView viewDolyameChargeFirst;

  @NonNull
  public final DolyameChargeView viewDolyameChargeSecond;

  @NonNull
  public final DolyameChargeView viewDolyameChargeThird;

  @NonNull
  public final DolyameChargeView viewDolyameChargeFourth;

  @NonNull
  public final TextView textViewFirstPartDescription;

  /**
   * This field is bound from the ID button_close, not from an ID spelled like the field name.
   */
  @NonNull
  public final MaterialButton buttonClose;

  public FragmentSplitPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewSecondPartDescription,
      @NonNull TextView textViewThirdPartDescription,
      @NonNull TextView textViewDolyameSeeDetails,
      @NonNull TabLayout tabLayoutSplit,
      @NonNull TextView textViewHeader,
      @NonNull ImageView imageViewClose,
      @NonNull DolyameChargeView viewDolyameChargeFirst,
      @NonNull DolyameChargeView viewDolyameChargeSecond,
      @NonNull DolyameChargeView viewDolyameChargeThird,
      @NonNull DolyameChargeView viewDolyameChargeFourth,
      @NonNull TextView textViewFirstPartDescription,
      @NonNull MaterialButton buttonClose) {
    this.rootView = rootView;
    this.textViewSecondPartDescription = textViewSecondPartDescription;
    this.textViewThirdPartDescription = textViewThirdPartDescription;
    this.textViewDolyameSeeDetails = textViewDolyameSeeDetails;
    this.tabLayoutSplit = tabLayoutSplit;
    this.textViewHeader = textViewHeader;
    this.imageViewClose = imageViewClose;
    this.viewDolyameChargeFirst = viewDolyameChargeFirst;
    this.viewDolyameChargeSecond = viewDolyameChargeSecond;
    this.viewDolyameChargeThird = viewDolyameChargeThird;
    this.viewDolyameChargeFourth = viewDolyameChargeFourth;
    this.textViewFirstPartDescription = textViewFirstPartDescription;
    this.buttonClose = buttonClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in the order of the assignments below, and the first null ends the search. The
   * exception therefore names at most one ID, even when several are missing.
   */
  @NonNull
  public static FragmentSplitPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it still holds the ID that came back
    // null. For example, if textViewHeader and buttonClose are both missing, the lookup stops at
    // the header and only R.id.textViewHeader is reported.
    missingId: {
      id = R.id.textViewSecondPartDescription;
      TextView textViewSecondPartDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondPartDescription == null) {
        break missingId;
      }

      id = R.id.textViewThirdPartDescription;
      TextView textViewThirdPartDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirdPartDescription == null) {
        break missingId;
      }

      id = R.id.textViewDolyameSeeDetails;
      TextView textViewDolyameSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDolyameSeeDetails == null) {
        break missingId;
      }

      id = R.id.tabLayoutSplit;
      TabLayout tabLayoutSplit = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSplit == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.viewDolyameChargeFirst;
      DolyameChargeView viewDolyameChargeFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewDolyameChargeFirst == null) {
        break missingId;
      }

      id = R.id.viewDolyameChargeSecond;
      DolyameChargeView viewDolyameChargeSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewDolyameChargeSecond == null) {
        break missingId;
      }

      id = R.id.viewDolyameChargeThird;
      DolyameChargeView viewDolyameChargeThird = ViewBindings.findChildViewById(rootView, id);
      if (viewDolyameChargeThird == null) {
        break missingId;
      }

      id = R.id.viewDolyameChargeFourth;
      DolyameChargeView viewDolyameChargeFourth = ViewBindings.findChildViewById(rootView, id);
      if (viewDolyameChargeFourth == null) {
        break missingId;
      }

      id = R.id.textViewFirstPartDescription;
      TextView textViewFirstPartDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstPartDescription == null) {
        break missingId;
      }

      // Renaming this ID in the layout to match the field name would make this lookup return null
      // and bind fail.
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be the ConstraintLayout itself; any other root
      // type throws ClassCastException here.
      return new FragmentSplitPaymentBinding((ConstraintLayout) rootView, textViewSecondPartDescription, textViewThirdPartDescription, textViewDolyameSeeDetails, tabLayoutSplit, textViewHeader, imageViewClose, viewDolyameChargeFirst, viewDolyameChargeSecond, viewDolyameChargeThird, viewDolyameChargeFourth, textViewFirstPartDescription, buttonClose);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message. If the
    // ID is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
