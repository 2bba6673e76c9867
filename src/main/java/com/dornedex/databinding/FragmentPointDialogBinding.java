/*
 * Collects fifteen named child views under a ConstraintLayout root, mostly text fields plus a
 * toolbar, a scroll view, a state flipper, a select button and its FrameLayout container. bind
 * resolves each child by resource ID in a fixed sequence, and any null result jumps straight to
 * building an error from the ID that failed. When every lookup succeeds, the found views are
 * passed to the constructor in its parameter order and stored in public final fields. getRoot
 * exposes the root that was passed to bind.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.dornedex.presentation.views.StatefulMaterialButton;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentPointDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewWorkingHours;

  @NonNull
  public final TextView textViewPaymentType;

  @NonNull
  public final TextView textViewHowToGetMessage;

  @NonNull
  public final StatefulMaterialButton buttonSelect;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewStreet;

  @NonNull
  public final TextView textViewDeliveryTerm;

  @NonNull
  public final TextView textViewPhoneTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final TextView textViewHowToGet;

  @NonNull
  public final TextView textViewPaymentTitle;

  @NonNull
  public final FrameLayout buttonContainer;

  /**
   * Stores each argument as given and does no null checking of its own; only bind verifies that
   * each view exists before calling this.
   */
  public FragmentPointDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTime,
      @NonNull TextView textViewWorkingHours,
      @NonNull TextView textViewPaymentType,
      @NonNull TextView textViewHowToGetMessage,
      @NonNull StatefulMaterialButton buttonSelect,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView textViewPhone,
      @NonNull TextView textViewStreet,
      @NonNull TextView textViewDeliveryTerm,
      @NonNull TextView textViewPhoneTitle,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull StateViewFlipper stateViewFlipper,
      @NonNull TextView textViewHowToGet,
      @NonNull TextView textViewPaymentTitle,
      @NonNull FrameLayout buttonContainer) {
    this.rootView = rootView;
    // Assigned out of parameter order; the assignments are independent, so their order has no
    // effect on the stored fields.
    this.buttonContainer = buttonContainer;
    this.textViewTime = textViewTime;
    this.textViewWorkingHours = textViewWorkingHours;
    this.textViewPaymentType = textViewPaymentType;
    this.textViewHowToGetMessage = textViewHowToGetMessage;
    this.buttonSelect = buttonSelect;
    this.toolbar = toolbar;
    this.textViewPhone = textViewPhone;
    this.textViewStreet = textViewStreet;
    this.textViewDeliveryTerm = textViewDeliveryTerm;
    this.textViewPhoneTitle = textViewPhoneTitle;
    this.nestedScrollView = nestedScrollView;
    this.stateViewFlipper = stateViewFlipper;
    this.textViewHowToGet = textViewHowToGet;
    this.textViewPaymentTitle = textViewPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointDialogBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a break it identifies exactly the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewWorkingHours;
      TextView textViewWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkingHours == null) {
        break missingId;
      }

      id = R.id.textViewPaymentType;
      TextView textViewPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentType == null) {
        break missingId;
      }

      id = R.id.textViewHowToGetMessage;
      TextView textViewHowToGetMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewHowToGetMessage == null) {
        break missingId;
      }

      id = R.id.buttonSelect;
      // The found view is cast to the declared type at this assignment, so a view with this ID but
      // another class throws ClassCastException instead of reaching the null check.
      StatefulMaterialButton buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textViewStreet;
      TextView textViewStreet = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreet == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryTerm;
      TextView textViewDeliveryTerm = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryTerm == null) {
        break missingId;
      }

      id = R.id.textViewPhoneTitle;
      TextView textViewPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // NestedScrollView is looked up as a direct child search by ID like the others, so it must
      // carry this ID within the root's hierarchy.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.textViewHowToGet;
      TextView textViewHowToGet = ViewBindings.findChildViewById(rootView, id);
      if (textViewHowToGet == null) {
        break missingId;
      }

      id = R.id.textViewPaymentTitle;
      TextView textViewPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentTitle == null) {
        break missingId;
      }

      // Checked last; if it and an earlier view are both absent, the earlier one is the one named
      // in the exception.
      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the field
      // assignment order; swapping two same-typed TextViews here would compile but bind them to
      // the wrong fields.
      return new FragmentPointDialogBinding((ConstraintLayout) rootView, textViewTime, textViewWorkingHours, textViewPaymentType, textViewHowToGetMessage, buttonSelect, toolbar, textViewPhone, textViewStreet, textViewDeliveryTerm, textViewPhoneTitle, nestedScrollView, stateViewFlipper, textViewHowToGet, textViewPaymentTitle, buttonContainer);
    }
    // Resolves the failing integer ID to its resource name for a readable message, e.g. naming
    // textViewPhone when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException carrying that name, rather than returning
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
