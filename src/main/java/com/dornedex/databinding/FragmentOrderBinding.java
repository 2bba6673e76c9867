/*
 * Gives direct typed access to the twenty-six child views of an order screen whose root is a
 * ConstraintLayout. These include two RecyclerViews, a StateViewFlipper, a FrameLayout, a toolbar,
 * thirteen text views, five buttons, two Groups and a plain divider view. The static bind method
 * is the only path here that checks the views: it searches the root for each id in a fixed order
 * and stops at the first one not found. When all are present, the views go to the constructor in
 * the same order, and the public final fields keep them. Otherwise a NullPointerException names
 * the missing resource.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The products and summary lists are separate RecyclerViews with separate ids. They are looked
   * up first, so a layout lacking either fails before any other child is checked.
   */
  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final RecyclerView recyclerViewSummary;

  @NonNull
  public final StateViewFlipper stateViewFlipperOrder;

  @NonNull
  public final FrameLayout layoutOrder;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton buttonCopy;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewCounter;

  @NonNull
  public final TextView textViewRecipientInfo;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewPaymentMethodTitle;

  @NonNull
  public final TextView textViewPaymentMethod;

  @NonNull
  public final TextView textViewTotalPay;

  @NonNull
  public final TextView textViewTotalPayValue;

  @NonNull
  public final TextView textViewBonusesEarnValue;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonOrder;

  @NonNull
  public final MaterialButton buttonRefund;

  @NonNull
  public final TextView textViewRefundInfo;

  @NonNull
  public final MaterialButton buttonRateOrder;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, which are listed in
   * the layout rather than in this class. Changing this field's visibility therefore also affects
   * views held in other fields.
   */
  @NonNull
  public final Group groupCancel;

  @NonNull
  public final TextView textViewCancelMessage;

  @NonNull
  public final TextView textViewPaymentPolicy;

  @NonNull
  public final TextView textViewRefundMessage;

  /**
   * Like groupCancel, this Group's visibility carries over to the views it references.
   */
  @NonNull
  public final Group groupRefund;

  /**
   * Typed as a plain View, so its lookup accepts any view class and can fail only if the id is
   * absent.
   */
  @NonNull
  public final View delimiterDetails;

  /**
   * Thirteen TextView and five MaterialButton parameters sit side by side, so swapping two of the
   * same type still compiles but points a field at the wrong view. The argument list in bind must
   * match this order exactly.
   */
  public FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewProducts,
      @NonNull RecyclerView recyclerViewSummary,
      @NonNull StateViewFlipper stateViewFlipperOrder,
      @NonNull FrameLayout layoutOrder,
      @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton buttonCopy,
      @NonNull TextView textViewStatus,
      @NonNull TextView textViewCounter,
      @NonNull TextView textViewRecipientInfo,
      @NonNull TextView textViewAddress,
      @NonNull TextView textViewPaymentMethodTitle,
      @NonNull TextView textViewPaymentMethod,
      @NonNull TextView textViewTotalPay,
      @NonNull TextView textViewTotalPayValue,
      @NonNull TextView textViewBonusesEarnValue,
      @NonNull MaterialButton buttonCancel,
      @NonNull MaterialButton buttonOrder,
      @NonNull MaterialButton buttonRefund,
      @NonNull TextView textViewRefundInfo,
      @NonNull MaterialButton buttonRateOrder,
      @NonNull Group groupCancel,
      @NonNull TextView textViewCancelMessage,
      @NonNull TextView textViewPaymentPolicy,
      @NonNull TextView textViewRefundMessage,
      @NonNull Group groupRefund,
      @NonNull View delimiterDetails) {
    // Each field is final and set once here, so a binding keeps referring to the same views even
    // if the hierarchy under the root changes later.
    this.rootView = rootView;
    this.recyclerViewProducts = recyclerViewProducts;
    this.recyclerViewSummary = recyclerViewSummary;
    this.stateViewFlipperOrder = stateViewFlipperOrder;
    this.layoutOrder = layoutOrder;
    this.toolbar = toolbar;
    this.buttonCopy = buttonCopy;
    this.textViewStatus = textViewStatus;
    this.textViewCounter = textViewCounter;
    this.textViewRecipientInfo = textViewRecipientInfo;
    this.textViewAddress = textViewAddress;
    this.textViewPaymentMethodTitle = textViewPaymentMethodTitle;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewTotalPay = textViewTotalPay;
    this.textViewTotalPayValue = textViewTotalPayValue;
    this.textViewBonusesEarnValue = textViewBonusesEarnValue;
    this.buttonCancel = buttonCancel;
    this.buttonOrder = buttonOrder;
    this.buttonRefund = buttonRefund;
    this.textViewRefundInfo = textViewRefundInfo;
    this.buttonRateOrder = buttonRateOrder;
    this.groupCancel = groupCancel;
    this.textViewCancelMessage = textViewCancelMessage;
    this.textViewPaymentPolicy = textViewPaymentPolicy;
    this.textViewRefundMessage = textViewRefundMessage;
    this.groupRefund = groupRefund;
    this.delimiterDetails = delimiterDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * bind does not inflate anything; it only looks up views under a root that already exists. A
   * returned binding guarantees that every field is non-null, because construction happens only
   * after all twenty-six lookups succeed.
   */
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. id is written before each
    // search, so on a break it holds the id that failed. For example, if the first five children
    // are found but buttonCopy is missing, the sixth break fires with id equal to R.id.buttonCopy,
    // and later children are never searched.
    missingId: {
      id = R.id.recyclerViewProducts;
      // The generic result is cast to the local's type on assignment, so a view with this id but
      // of another class throws ClassCastException here rather than reaching the null check.
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.recyclerViewSummary;
      RecyclerView recyclerViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSummary == null) {
        break missingId;
      }

      id = R.id.stateViewFlipperOrder;
      StateViewFlipper stateViewFlipperOrder = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipperOrder == null) {
        break missingId;
      }

      id = R.id.layoutOrder;
      FrameLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buttonCopy;
      MaterialButton buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewCounter;
      TextView textViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounter == null) {
        break missingId;
      }

      id = R.id.textViewRecipientInfo;
      TextView textViewRecipientInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientInfo == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethodTitle;
      TextView textViewPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethod;
      TextView textViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textViewTotalPay;
      TextView textViewTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPay == null) {
        break missingId;
      }

      id = R.id.textViewTotalPayValue;
      TextView textViewTotalPayValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPayValue == null) {
        break missingId;
      }

      id = R.id.textViewBonusesEarnValue;
      TextView textViewBonusesEarnValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewBonusesEarnValue == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOrder;
      MaterialButton buttonOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrder == null) {
        break missingId;
      }

      id = R.id.buttonRefund;
      MaterialButton buttonRefund = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefund == null) {
        break missingId;
      }

      id = R.id.textViewRefundInfo;
      TextView textViewRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefundInfo == null) {
        break missingId;
      }

      id = R.id.buttonRateOrder;
      MaterialButton buttonRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonRateOrder == null) {
        break missingId;
      }

      id = R.id.groupCancel;
      // Group is also a View subclass, so it is found by id like any other child.
      Group groupCancel = ViewBindings.findChildViewById(rootView, id);
      if (groupCancel == null) {
        break missingId;
      }

      id = R.id.textViewCancelMessage;
      TextView textViewCancelMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelMessage == null) {
        break missingId;
      }

      id = R.id.textViewPaymentPolicy;
      TextView textViewPaymentPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentPolicy == null) {
        break missingId;
      }

      id = R.id.textViewRefundMessage;
      TextView textViewRefundMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefundMessage == null) {
        break missingId;
      }

      id = R.id.groupRefund;
      Group groupRefund = ViewBindings.findChildViewById(rootView, id);
      if (groupRefund == null) {
        break missingId;
      }

      id = R.id.delimiterDetails;
      // With a plain View local, only absence can make this last lookup fail.
      View delimiterDetails = ViewBindings.findChildViewById(rootView, id);
      if (delimiterDetails == null) {
        break missingId;
      }

      // Argument positions mirror the constructor's parameters one for one. The cast requires the
      // root to be a ConstraintLayout, so any other root class throws ClassCastException even
      // after every child was found.
      return new FragmentOrderBinding((ConstraintLayout) rootView, recyclerViewProducts, recyclerViewSummary, stateViewFlipperOrder, layoutOrder, toolbar, buttonCopy, textViewStatus, textViewCounter, textViewRecipientInfo, textViewAddress, textViewPaymentMethodTitle, textViewPaymentMethod, textViewTotalPay, textViewTotalPayValue, textViewBonusesEarnValue, buttonCancel, buttonOrder, buttonRefund, textViewRefundInfo, buttonRateOrder, groupCancel, textViewCancelMessage, textViewPaymentPolicy, textViewRefundMessage, groupRefund, delimiterDetails);
    }
    // Reached only through a break. getResourceName turns the failed id into its resource name for
    // the message, and only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
