/*
 * Binds the change-payment layout: a list, a state flipper, two pay buttons, five text views and a
 * toolbar. bind looks up these ten children of an inflated root by id in declaration order and
 * throws, naming the first missing one. Otherwise it passes them and the root, cast to
 * ConstraintLayout, to the constructor. The binding keeps only these final references, and getRoot
 * returns the root given to bind.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.StatefulMaterialButton;

public final class FragmentChangePaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  /**
   * Both pay buttons share the StatefulMaterialButton type and are told apart only by their ids,
   * so swapping the ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final StatefulMaterialButton buttonPay;

  @NonNull
  public final StatefulMaterialButton buttonPayDolyame;

  @NonNull
  public final TextView textViewFirstPaymentTitle;

  @NonNull
  public final TextView textViewFirstPaymentValue;

  @NonNull
  public final TextView textViewBonusesValue;

  @NonNull
  public final TextView textViewPolicy;

  @NonNull
  public final TextView textViewTotalPriceValue;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters follow the same order as the fields and as bind's lookups. Several of them share
   * the TextView type, so the compiler cannot catch a swapped pair among them.
   */
  public FragmentChangePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateViewFlipper,
      @NonNull StatefulMaterialButton buttonPay,
      @NonNull StatefulMaterialButton buttonPayDolyame,
      @NonNull TextView textViewFirstPaymentTitle,
      @NonNull TextView textViewFirstPaymentValue,
      @NonNull TextView textViewBonusesValue,
      @NonNull TextView textViewPolicy,
      @NonNull TextView textViewTotalPriceValue,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateViewFlipper;
    this.buttonPay = buttonPay;
    this.buttonPayDolyame = buttonPayDolyame;
    this.textViewFirstPaymentTitle = textViewFirstPaymentTitle;
    this.textViewFirstPaymentValue = textViewFirstPaymentValue;
    this.textViewBonusesValue = textViewBonusesValue;
    this.textViewPolicy = textViewPolicy;
    this.textViewTotalPriceValue = textViewTotalPriceValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must already be inflated, because bind only searches it. The ten checks run from
   * recyclerView to toolbar and stop at the first null.
   */
  @NonNull
  public static FragmentChangePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out here and skips the return, so all ten failures reach the shared
    // error path with id naming the failing view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      StatefulMaterialButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.buttonPayDolyame;
      StatefulMaterialButton buttonPayDolyame = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayDolyame == null) {
        break missingId;
      }

      id = R.id.textViewFirstPaymentTitle;
      TextView textViewFirstPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstPaymentTitle == null) {
        break missingId;
      }

      id = R.id.textViewFirstPaymentValue;
      TextView textViewFirstPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstPaymentValue == null) {
        break missingId;
      }

      id = R.id.textViewBonusesValue;
      TextView textViewBonusesValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewBonusesValue == null) {
        break missingId;
      }

      id = R.id.textViewPolicy;
      TextView textViewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPolicy == null) {
        break missingId;
      }

      id = R.id.textViewTotalPriceValue;
      TextView textViewTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPriceValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view; the cast throws ClassCastException if the
      // root itself is not a ConstraintLayout.
      return new FragmentChangePaymentBinding((ConstraintLayout) rootView, recyclerView, stateViewFlipper, buttonPay, buttonPayDolyame, textViewFirstPaymentTitle, textViewFirstPaymentValue, textViewBonusesValue, textViewPolicy, textViewTotalPriceValue, toolbar);
    }
    // For example, a layout without textViewPolicy leaves id at R.id.textViewPolicy, so the
    // message ends with id/textViewPolicy and textViewTotalPriceValue and toolbar are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
