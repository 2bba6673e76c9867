/*
 * Holds typed references to every required view of a payment screen: a ConstraintLayout root plus
 * 54 descendants. Among them are three RecyclerViews, three SeekBars, two MaterialSwitches, two
 * ViewFlippers, a StateViewFlipper, a nested ConstraintLayout, a ConstraintLayout Group and a
 * toolbar. The static bind method resolves each id in the same order the constructor lists its
 * parameters, stops at the first view it cannot find, and throws a NullPointerException naming
 * that id. Only after all 54 are found is the root cast and the instance built, so a binding
 * returned by bind has no null fields.
 */
package com.dornedex.databinding;

import android.widget.SeekBar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every field here is public final and set once by the constructor, so a binding never switches
   * to another view. This id is also the first one bind looks up, so a root with no matching
   * children reports it.
   */
  @NonNull
  public final TextView textViewTotalCostValue;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewPhone;

  /**
   * Declared with the project type StateViewFlipper, so only a view of that class under this id
   * passes the cast in bind. A view of any other class throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialButton buttonPay;

  @NonNull
  public final TextView textViewFinalCostValue;

  /**
   * One of two ViewFlipper fields. switcherPromoCode is the other; it is bound through its own
   * R.id field, and bind requires both.
   */
  @NonNull
  public final ViewFlipper viewFlipperPromocode;

  @NonNull
  public final TextView textViewPromocodeActive;

  @NonNull
  public final TextView textViewPromocodeDiscount;

  @NonNull
  public final TextView textViewGiftCardErrorMessage;

  /**
   * A ConstraintLayout Group is itself a View child of its layout, so bind finds it and requires
   * it exactly like a visible widget.
   */
  @NonNull
  public final Group groupPoints;

  /**
   * First of three TextInputEditText fields, alongside editTextPromocode and editTextPromoCode.
   * Each is looked up under its own id.
   */
  @NonNull
  public final TextInputEditText editTextPointsInput;

  /**
   * First of three RecyclerView fields. bind checks them in the order payment, order, gift-card
   * list, one id each.
   */
  @NonNull
  public final RecyclerView recyclerViewPayment;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final RecyclerView recyclerViewGiftCardList;

  /**
   * Typed as MaterialToolbar, so a plain androidx Toolbar carrying this id fails the cast in bind.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView textViewChangeOrder;

  @NonNull
  public final TextView textViewChangeRecipient;

  @NonNull
  public final MaterialButton buttonAddGiftCard;

  @NonNull
  public final TextView textViewChangeDelivery;

  /**
   * One of two MaterialSwitch fields. switchPoints is the other, under a different id, and it is
   * checked much later in bind.
   */
  @NonNull
  public final MaterialSwitch switchViewPoints;

  @NonNull
  public final TextView textViewPointsError;

  @NonNull
  public final TextView textViewRecipientName;

  @NonNull
  public final TextInputEditText editTextPromocode;

  @NonNull
  public final MaterialButton buttonPromocodeCancel;

  /**
   * A second ConstraintLayout, separate from rootView. Only rootView is cast as the binding's
   * root; this one is held as an ordinary descendant.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind checks editTextPromocode first and this TextInputLayout four steps later, each under its
   * own id.
   */
  @NonNull
  public final TextInputLayout textInputLayoutPromocode;

  @NonNull
  public final MaterialButton buttonPromocodeApply;

  /**
   * buttonPromoCode, buttonPromocodeApply and buttonPromocodeCancel are three separate
   * MaterialButton fields, and each one is required.
   */
  @NonNull
  public final MaterialButton buttonPromoCode;

  @NonNull
  public final TextInputEditText editTextPromoCode;

  @NonNull
  public final TextInputLayout inputLayoutPromoCode;

  /**
   * First of three SeekBar fields, alongside seekBar and pointsProgress. Each has its own id and
   * none is optional.
   */
  @NonNull
  public final SeekBar seekBarPoints;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar pointsProgress;

  /**
   * Typed as TextView even though the name lacks the textView prefix, so bind requires a TextView
   * under this id.
   */
  @NonNull
  public final TextView pointsAmount;

  @NonNull
  public final MaterialSwitch switchPoints;

  @NonNull
  public final ViewFlipper switcherPromoCode;

  @NonNull
  public final TextView textViewAppliedPromoCode;

  @NonNull
  public final TextView textViewCertificate;

  @NonNull
  public final TextView textViewCertificateValue;

  @NonNull
  public final TextView textViewDelivery;

  @NonNull
  public final TextView textViewDeliveryCost;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewDiscountValue;

  @NonNull
  public final TextView textViewPointsCanPay;

  @NonNull
  public final TextView textViewPointsCount;

  @NonNull
  public final TextView textViewPointsEnabled;

  @NonNull
  public final TextView textViewPointsMessage;

  @NonNull
  public final TextView textViewPromoCodeDiscount;

  @NonNull
  public final TextView textViewPromocode;

  @NonNull
  public final TextView textViewPromocodeValue;

  @NonNull
  public final TextView textViewTotalCost;

  /**
   * The last field and the last lookup, so its id appears in the error only when all 53 earlier
   * ids were found.
   */
  @NonNull
  public final TextView textViewTotalPayable;

  public FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTotalCostValue,
      @NonNull TextView textViewEmail,
      @NonNull TextView textViewPhone,
      @NonNull StateViewFlipper stateViewFlipper,
      @NonNull MaterialButton buttonPay,
      @NonNull TextView textViewFinalCostValue,
      @NonNull ViewFlipper viewFlipperPromocode,
      @NonNull TextView textViewPromocodeActive,
      @NonNull TextView textViewPromocodeDiscount,
      @NonNull TextView textViewGiftCardErrorMessage,
      @NonNull Group groupPoints,
      @NonNull TextInputEditText editTextPointsInput,
      @NonNull RecyclerView recyclerViewPayment,
      @NonNull RecyclerView recyclerViewOrder,
      @NonNull RecyclerView recyclerViewGiftCardList,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView textViewChangeOrder,
      @NonNull TextView textViewChangeRecipient,
      @NonNull MaterialButton buttonAddGiftCard,
      @NonNull TextView textViewChangeDelivery,
      @NonNull MaterialSwitch switchViewPoints,
      @NonNull TextView textViewPointsError,
      @NonNull TextView textViewRecipientName,
      @NonNull TextInputEditText editTextPromocode,
      @NonNull MaterialButton buttonPromocodeCancel,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout textInputLayoutPromocode,
      @NonNull MaterialButton buttonPromocodeApply, @NonNull MaterialButton buttonPromoCode, @NonNull TextInputEditText editTextPromoCode, @NonNull TextInputLayout inputLayoutPromoCode, @NonNull SeekBar seekBarPoints, @NonNull SeekBar seekBar, @NonNull SeekBar pointsProgress, @NonNull TextView pointsAmount, @NonNull MaterialSwitch switchPoints, @NonNull ViewFlipper switcherPromoCode, @NonNull TextView textViewAppliedPromoCode, @NonNull TextView textViewCertificate, @NonNull TextView textViewCertificateValue, @NonNull TextView textViewDelivery, @NonNull TextView textViewDeliveryCost, @NonNull TextView textViewDiscount, @NonNull TextView textViewDiscountValue, @NonNull TextView textViewPointsCanPay, @NonNull TextView textViewPointsCount, @NonNull TextView textViewPointsEnabled, @NonNull TextView textViewPointsMessage, @NonNull TextView textViewPromoCodeDiscount, @NonNull TextView textViewPromocode, @NonNull TextView textViewPromocodeValue, @NonNull TextView textViewTotalCost, @NonNull TextView textViewTotalPayable) {
    // The binding stores references only. The views still belong to the inflated tree, and holding
    // this object keeps every one of them reachable.
    this.rootView = rootView;
    this.textViewTotalCostValue = textViewTotalCostValue;
    this.textViewEmail = textViewEmail;
    this.textViewPhone = textViewPhone;
    this.stateViewFlipper = stateViewFlipper;
    this.buttonPay = buttonPay;
    this.textViewFinalCostValue = textViewFinalCostValue;
    this.viewFlipperPromocode = viewFlipperPromocode;
    this.textViewPromocodeActive = textViewPromocodeActive;
    this.textViewPromocodeDiscount = textViewPromocodeDiscount;
    this.textViewGiftCardErrorMessage = textViewGiftCardErrorMessage;
    this.groupPoints = groupPoints;
    this.editTextPointsInput = editTextPointsInput;
    this.recyclerViewPayment = recyclerViewPayment;
    this.recyclerViewOrder = recyclerViewOrder;
    this.recyclerViewGiftCardList = recyclerViewGiftCardList;
    this.toolbar = toolbar;
    this.textViewChangeOrder = textViewChangeOrder;
    this.textViewChangeRecipient = textViewChangeRecipient;
    this.buttonAddGiftCard = buttonAddGiftCard;
    this.textViewChangeDelivery = textViewChangeDelivery;
    this.switchViewPoints = switchViewPoints;
    this.textViewPointsError = textViewPointsError;
    this.textViewRecipientName = textViewRecipientName;
    this.editTextPromocode = editTextPromocode;
    this.buttonPromocodeCancel = buttonPromocodeCancel;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.progressBar = progressBar;
    this.textInputLayoutPromocode = textInputLayoutPromocode;
    this.buttonPromocodeApply = buttonPromocodeApply;
    this.buttonPromoCode = buttonPromoCode;
    this.editTextPromoCode = editTextPromoCode;
    this.inputLayoutPromoCode = inputLayoutPromoCode;
    this.seekBarPoints = seekBarPoints;
    this.seekBar = seekBar;
    this.pointsProgress = pointsProgress;
    this.pointsAmount = pointsAmount;
    this.switchPoints = switchPoints;
    this.switcherPromoCode = switcherPromoCode;
    this.textViewAppliedPromoCode = textViewAppliedPromoCode;
    this.textViewCertificate = textViewCertificate;
    this.textViewCertificateValue = textViewCertificateValue;
    this.textViewDelivery = textViewDelivery;
    this.textViewDeliveryCost = textViewDeliveryCost;
    this.textViewDiscount = textViewDiscount;
    this.textViewDiscountValue = textViewDiscountValue;
    this.textViewPointsCanPay = textViewPointsCanPay;
    this.textViewPointsCount = textViewPointsCount;
    this.textViewPointsEnabled = textViewPointsEnabled;
    this.textViewPointsMessage = textViewPointsMessage;
    this.textViewPromoCodeDiscount = textViewPromoCodeDiscount;
    this.textViewPromocode = textViewPromocode;
    this.textViewPromocodeValue = textViewPromocodeValue;
    this.textViewTotalCost = textViewTotalCost;
    this.textViewTotalPayable = textViewTotalPayable;
  }

  /**
   * Returns the same object that bind cast. This meets the ViewBinding contract, so code that
   * knows only that interface can still reach the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup walks the root's children afresh, so binding once per inflated tree and reusing
   * the fields avoids repeating 54 searches.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed.
    // Every step overwrites it just before its lookup.
    int id;
    // Any break in this block skips the return and falls through to the error code below, giving
    // all 54 checks one shared exit.
    missingId: {
      id = R.id.textViewTotalCostValue;
      // When rootView is not a ViewGroup, findChildViewById returns null without searching, so
      // bind fails on this first id.
      TextView textViewTotalCostValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalCostValue == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      // The lookup order decides the message. If buttonPay and progressBar are both absent,
      // buttonPay is checked fifth and reported, and progressBar is never searched.
      MaterialButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.textViewFinalCostValue;
      TextView textViewFinalCostValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFinalCostValue == null) {
        break missingId;
      }

      id = R.id.viewFlipperPromocode;
      ViewFlipper viewFlipperPromocode = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperPromocode == null) {
        break missingId;
      }

      id = R.id.textViewPromocodeActive;
      TextView textViewPromocodeActive = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromocodeActive == null) {
        break missingId;
      }

      id = R.id.textViewPromocodeDiscount;
      TextView textViewPromocodeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromocodeDiscount == null) {
        break missingId;
      }

      id = R.id.textViewGiftCardErrorMessage;
      TextView textViewGiftCardErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewGiftCardErrorMessage == null) {
        break missingId;
      }

      id = R.id.groupPoints;
      Group groupPoints = ViewBindings.findChildViewById(rootView, id);
      if (groupPoints == null) {
        break missingId;
      }

      id = R.id.editTextPointsInput;
      // A plain EditText carrying this id fails the cast, since TextInputEditText is a subclass of
      // it and not the reverse.
      TextInputEditText editTextPointsInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextPointsInput == null) {
        break missingId;
      }

      id = R.id.recyclerViewPayment;
      RecyclerView recyclerViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPayment == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrder;
      RecyclerView recyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.recyclerViewGiftCardList;
      RecyclerView recyclerViewGiftCardList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGiftCardList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is checked sixteenth, right after the three RecyclerViews, so a missing
      // RecyclerView is reported before a missing toolbar.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textViewChangeOrder;
      TextView textViewChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeOrder == null) {
        break missingId;
      }

      id = R.id.textViewChangeRecipient;
      TextView textViewChangeRecipient = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeRecipient == null) {
        break missingId;
      }

      id = R.id.buttonAddGiftCard;
      MaterialButton buttonAddGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddGiftCard == null) {
        break missingId;
      }

      id = R.id.textViewChangeDelivery;
      TextView textViewChangeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeDelivery == null) {
        break missingId;
      }

      id = R.id.switchViewPoints;
      MaterialSwitch switchViewPoints = ViewBindings.findChildViewById(rootView, id);
      if (switchViewPoints == null) {
        break missingId;
      }

      id = R.id.textViewPointsError;
      TextView textViewPointsError = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointsError == null) {
        break missingId;
      }

      id = R.id.textViewRecipientName;
      TextView textViewRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientName == null) {
        break missingId;
      }

      id = R.id.editTextPromocode;
      TextInputEditText editTextPromocode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPromocode == null) {
        break missingId;
      }

      id = R.id.buttonPromocodeCancel;
      MaterialButton buttonPromocodeCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPromocodeCancel == null) {
        break missingId;
      }

      id = R.id.constraintLayoutContainer;
      // The search runs through each child's whole subtree, so this nested layout need not be a
      // direct child of rootView.
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A ProgressBar, or any subclass of it, under this id passes the cast.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPromocode;
      TextInputLayout textInputLayoutPromocode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPromocode == null) {
        break missingId;
      }

      id = R.id.buttonPromocodeApply;
      MaterialButton buttonPromocodeApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonPromocodeApply == null) {
        break missingId;
      }
      // Checked straight after buttonPromocodeApply. The two buttons have separate ids, and a
      // missing one stops bind at its own step.
      id = R.id.buttonPromoCode;
      MaterialButton buttonPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonPromoCode == null) {
        break missingId;
      }

      id = R.id.editTextPromoCode;
      // editTextPromocode and editTextPromoCode differ only in letter case, but they are separate
      // R.id fields and bind requires both views.
      TextInputEditText editTextPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPromoCode == null) {
        break missingId;
      }

      id = R.id.inputLayoutPromoCode;
      TextInputLayout inputLayoutPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPromoCode == null) {
        break missingId;
      }

      id = R.id.seekBarPoints;
      // seekBarPoints, seekBar and pointsProgress are three consecutive SeekBar lookups, and a
      // missing one is reported by its own id.
      SeekBar seekBarPoints = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPoints == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.pointsProgress;
      SeekBar pointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgress == null) {
        break missingId;
      }

      id = R.id.pointsAmount;
      TextView pointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (pointsAmount == null) {
        break missingId;
      }

      id = R.id.switchPoints;
      // The second MaterialSwitch, looked up 16 steps after switchViewPoints under a different id.
      MaterialSwitch switchPoints = ViewBindings.findChildViewById(rootView, id);
      if (switchPoints == null) {
        break missingId;
      }

      id = R.id.switcherPromoCode;
      // The assignment cast accepts a ViewFlipper or any subclass of it under this id.
      ViewFlipper switcherPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (switcherPromoCode == null) {
        break missingId;
      }

      id = R.id.textViewAppliedPromoCode;
      // Every lookup from here to the end expects a TextView, so a ClassCastException in this
      // stretch means the view under that id is some other class.
      TextView textViewAppliedPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppliedPromoCode == null) {
        break missingId;
      }

      id = R.id.textViewCertificate;
      TextView textViewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCertificate == null) {
        break missingId;
      }

      id = R.id.textViewCertificateValue;
      TextView textViewCertificateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCertificateValue == null) {
        break missingId;
      }

      id = R.id.textViewDelivery;
      TextView textViewDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelivery == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryCost;
      TextView textViewDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryCost == null) {
        break missingId;
      }

      id = R.id.textViewDiscount;
      TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.textViewDiscountValue;
      TextView textViewDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountValue == null) {
        break missingId;
      }

      id = R.id.textViewPointsCanPay;
      TextView textViewPointsCanPay = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointsCanPay == null) {
        break missingId;
      }

      id = R.id.textViewPointsCount;
      TextView textViewPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointsCount == null) {
        break missingId;
      }

      id = R.id.textViewPointsEnabled;
      TextView textViewPointsEnabled = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointsEnabled == null) {
        break missingId;
      }

      id = R.id.textViewPointsMessage;
      TextView textViewPointsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointsMessage == null) {
        break missingId;
      }

      id = R.id.textViewPromoCodeDiscount;
      TextView textViewPromoCodeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoCodeDiscount == null) {
        break missingId;
      }

      id = R.id.textViewPromocode;
      TextView textViewPromocode = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromocode == null) {
        break missingId;
      }

      id = R.id.textViewPromocodeValue;
      TextView textViewPromocodeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromocodeValue == null) {
        break missingId;
      }

      id = R.id.textViewTotalCost;
      TextView textViewTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalCost == null) {
        break missingId;
      }

      id = R.id.textViewTotalPayable;
      // The final check. Past it every local is non-null, which the constructor call below relies
      // on.
      TextView textViewTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPayable == null) {
        break missingId;
      }


      // The arguments follow the constructor's parameter order one for one. The root cast runs
      // only here, after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, textViewTotalCostValue, textViewEmail, textViewPhone, stateViewFlipper, buttonPay, textViewFinalCostValue, viewFlipperPromocode, textViewPromocodeActive, textViewPromocodeDiscount, textViewGiftCardErrorMessage, groupPoints, editTextPointsInput, recyclerViewPayment, recyclerViewOrder, recyclerViewGiftCardList, toolbar, textViewChangeOrder, textViewChangeRecipient, buttonAddGiftCard, textViewChangeDelivery, switchViewPoints, textViewPointsError, textViewRecipientName, editTextPromocode, buttonPromocodeCancel, constraintLayoutContainer, progressBar, textInputLayoutPromocode, buttonPromocodeApply, buttonPromoCode, editTextPromoCode, inputLayoutPromoCode, seekBarPoints, seekBar, pointsProgress, pointsAmount, switchPoints, switcherPromoCode, textViewAppliedPromoCode, textViewCertificate, textViewCertificateValue, textViewDelivery, textViewDeliveryCost, textViewDiscount, textViewDiscountValue, textViewPointsCanPay, textViewPointsCount, textViewPointsEnabled, textViewPointsMessage, textViewPromoCodeDiscount, textViewPromocode, textViewPromocodeValue, textViewTotalCost, textViewTotalPayable);
    }
    // Reached only through a break. The message carries the resource name of the failed id, for
    // example buttonPay's name when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a complete binding or an exception, never a partial
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
