/*
 * Gives typed access to twenty-eight views of a ConstraintLayout root: text inputs with their
 * TextInputLayouts, switches, Groups, lists, a toolbar, a phone field and a button. bind looks
 * each one up by id among the root's descendants in field order, so the first absent id is the one
 * reported in the thrown NullPointerException. Only a full set of matches reaches the constructor.
 * The constructor stores its arguments without checks and getRoot returns the root passed to bind,
 * so the binding holds no state beyond these references.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.presentation.views.PhoneTextField;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGiftCardBuyFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up first, so when several views are absent the error names this one before any other.
   */
  @NonNull
  public final TextInputEditText editTextTimeZone;

  /**
   * One of two MaterialSwitches, the other being switchAddMessage; each has its own id, so the
   * lookup can't confuse them, but the constructor's argument order can.
   */
  @NonNull
  public final MaterialSwitch switchSendSms;

  /**
   * This and groupEmail are ConstraintLayout Groups; changing a Group's visibility applies it to
   * every view the Group references in the layout.
   */
  @NonNull
  public final Group groupUserEmail;

  /**
   * Five TextInputLayouts are bound by id independently of the edit texts such as editTextDate, so
   * bind requires both the layouts and the edit texts to be present.
   */
  @NonNull
  public final TextInputLayout textInputLayoutDate;

  @NonNull
  public final TextInputLayout textInputLayoutTime;

  @NonNull
  public final TextInputLayout textInputLayoutSenderName;

  @NonNull
  public final TextInputLayout textInputLayoutRecipientName;

  @NonNull
  public final TextInputLayout textInputLayoutMessage;

  /**
   * The only button bound here; it sits in the middle of the lookup order, so it is reported only
   * after every id searched before it has been found.
   */
  @NonNull
  public final MaterialButton buttonBuy;

  /**
   * Three RecyclerViews are bound here; bind only finds them and sets no adapter or layout
   * manager, so callers must configure each before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewSendPlace;

  @NonNull
  public final RecyclerView recyclerViewTimeSend;

  @NonNull
  public final RecyclerView recyclerViewPaymentMethods;

  /**
   * A ConstraintLayout found below the root, distinct from rootView because the search covers only
   * the root's descendants.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  /**
   * Found by the id toolbarBuyCard, not toolbar, so a layout that reuses the toolbar id from other
   * screens would fail this lookup.
   */
  @NonNull
  public final MaterialToolbar toolbarBuyCard;

  @NonNull
  public final ImageView imageViewGiftCard;

  @NonNull
  public final TextView textViewGiftCardSum;

  @NonNull
  public final Group groupEmail;

  /**
   * PhoneTextField is an app view; bind checks only that the view with this id is of that class.
   */
  @NonNull
  public final PhoneTextField viewPhoneTextField;

  @NonNull
  public final TextInputEditText editTextDate;

  @NonNull
  public final TextInputEditText editTextTime;

  @NonNull
  public final MaterialSwitch switchAddMessage;

  @NonNull
  public final TextInputEditText editTextRecipientName;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextSenderName;

  @NonNull
  public final TextInputEditText editTextMessage;

  /**
   * Required like the other edit texts: if this id is absent, bind throws even if every other view
   * was found.
   */
  @NonNull
  public final TextInputEditText editTextForCheck;

  /**
   * Looked up last, so it is named in an error only when every other view was found.
   */
  @NonNull
  public final TextView textViewPolicyInfo;

  public FragmentGiftCardBuyFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextTimeZone,
      @NonNull MaterialSwitch switchSendSms,
      @NonNull Group groupUserEmail,
      @NonNull TextInputLayout textInputLayoutDate,
      @NonNull TextInputLayout textInputLayoutTime,
      @NonNull TextInputLayout textInputLayoutSenderName,
      @NonNull TextInputLayout textInputLayoutRecipientName,
      @NonNull TextInputLayout textInputLayoutMessage,
      @NonNull MaterialButton buttonBuy,
      @NonNull RecyclerView recyclerViewSendPlace,
      @NonNull RecyclerView recyclerViewTimeSend,
      @NonNull RecyclerView recyclerViewPaymentMethods,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull StateViewFlipper stateViewFlipper,
      @NonNull MaterialToolbar toolbarBuyCard,
      @NonNull ImageView imageViewGiftCard,
      @NonNull TextView textViewGiftCardSum,
      @NonNull Group groupEmail,
      @NonNull PhoneTextField viewPhoneTextField,
      @NonNull TextInputEditText editTextDate,
      @NonNull TextInputEditText editTextTime,
      @NonNull MaterialSwitch switchAddMessage,
      @NonNull TextInputEditText editTextRecipientName,
      @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextSenderName,
      @NonNull TextInputEditText editTextMessage,
      @NonNull TextInputEditText editTextForCheck,
      @NonNull TextView textViewPolicyInfo) {
    this.rootView = rootView;
    this.editTextTimeZone = editTextTimeZone;
    this.switchSendSms = switchSendSms;
    this.groupUserEmail = groupUserEmail;
    this.textInputLayoutDate = textInputLayoutDate;
    this.textInputLayoutTime = textInputLayoutTime;
    this.textInputLayoutSenderName = textInputLayoutSenderName;
    this.textInputLayoutRecipientName = textInputLayoutRecipientName;
    this.textInputLayoutMessage = textInputLayoutMessage;
    this.buttonBuy = buttonBuy;
    this.recyclerViewSendPlace = recyclerViewSendPlace;
    this.recyclerViewTimeSend = recyclerViewTimeSend;
    this.recyclerViewPaymentMethods = recyclerViewPaymentMethods;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbarBuyCard = toolbarBuyCard;
    this.imageViewGiftCard = imageViewGiftCard;
    this.textViewGiftCardSum = textViewGiftCardSum;
    this.groupEmail = groupEmail;
    this.viewPhoneTextField = viewPhoneTextField;
    this.editTextDate = editTextDate;
    this.editTextTime = editTextTime;
    this.switchAddMessage = switchAddMessage;
    this.editTextRecipientName = editTextRecipientName;
    this.editTextEmail = editTextEmail;
    this.editTextSenderName = editTextSenderName;
    this.editTextMessage = editTextMessage;
    this.editTextForCheck = editTextForCheck;
    this.textViewPolicyInfo = textViewPolicyInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBuyFormBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search and only read after a break, so it always names the
    // lookup that returned null; with editTextTimeZone present and switchSendSms absent, the
    // message ends in id/switchSendSms.
    missingId: {
      id = R.id.editTextTimeZone;
      // findChildViewById is generic; the found view is cast to TextInputEditText on assignment,
      // so a view of another class under this id throws ClassCastException rather than reaching
      // the missing-view path.
      TextInputEditText editTextTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeZone == null) {
        break missingId;
      }

      id = R.id.switchSendSms;
      MaterialSwitch switchSendSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSendSms == null) {
        break missingId;
      }

      id = R.id.groupUserEmail;
      Group groupUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupUserEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutDate;
      TextInputLayout textInputLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDate == null) {
        break missingId;
      }

      id = R.id.textInputLayoutTime;
      TextInputLayout textInputLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutTime == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSenderName;
      TextInputLayout textInputLayoutSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSenderName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutRecipientName;
      TextInputLayout textInputLayoutRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRecipientName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMessage;
      TextInputLayout textInputLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMessage == null) {
        break missingId;
      }

      id = R.id.buttonBuy;
      MaterialButton buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.recyclerViewSendPlace;
      RecyclerView recyclerViewSendPlace = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSendPlace == null) {
        break missingId;
      }

      id = R.id.recyclerViewTimeSend;
      RecyclerView recyclerViewTimeSend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTimeSend == null) {
        break missingId;
      }

      id = R.id.recyclerViewPaymentMethods;
      RecyclerView recyclerViewPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaymentMethods == null) {
        break missingId;
      }

      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      // Lookups from here on run only after the thirteen above succeed; each break skips all
      // remaining searches.
      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.toolbarBuyCard;
      MaterialToolbar toolbarBuyCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBuyCard == null) {
        break missingId;
      }

      id = R.id.imageViewGiftCard;
      ImageView imageViewGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGiftCard == null) {
        break missingId;
      }

      id = R.id.textViewGiftCardSum;
      TextView textViewGiftCardSum = ViewBindings.findChildViewById(rootView, id);
      if (textViewGiftCardSum == null) {
        break missingId;
      }

      id = R.id.groupEmail;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      // The generic result is cast to PhoneTextField here, so the layout must use that class for
      // this id, not a plain text field.
      id = R.id.viewPhoneTextField;
      PhoneTextField viewPhoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneTextField == null) {
        break missingId;
      }

      id = R.id.editTextDate;
      TextInputEditText editTextDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDate == null) {
        break missingId;
      }

      id = R.id.editTextTime;
      TextInputEditText editTextTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextTime == null) {
        break missingId;
      }

      id = R.id.switchAddMessage;
      MaterialSwitch switchAddMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchAddMessage == null) {
        break missingId;
      }

      id = R.id.editTextRecipientName;
      TextInputEditText editTextRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (editTextRecipientName == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextSenderName;
      TextInputEditText editTextSenderName = ViewBindings.findChildViewById(rootView, id);
      if (editTextSenderName == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      TextInputEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextForCheck;
      TextInputEditText editTextForCheck = ViewBindings.findChildViewById(rootView, id);
      if (editTextForCheck == null) {
        break missingId;
      }

      id = R.id.textViewPolicyInfo;
      TextView textViewPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPolicyInfo == null) {
        break missingId;
      }

      // All twenty-eight views plus the cast root are passed positionally. Eight
      // TextInputEditTexts and five TextInputLayouts share types, so a swapped argument would
      // compile and bind the wrong view, and the order must match the constructor. A root that
      // isn't a ConstraintLayout fails the cast with ClassCastException.
      return new FragmentGiftCardBuyFormBinding((ConstraintLayout) rootView, editTextTimeZone, switchSendSms, groupUserEmail, textInputLayoutDate, textInputLayoutTime, textInputLayoutSenderName, textInputLayoutRecipientName, textInputLayoutMessage, buttonBuy, recyclerViewSendPlace, recyclerViewTimeSend, recyclerViewPaymentMethods, constraintLayoutContainer, stateViewFlipper, toolbarBuyCard, imageViewGiftCard, textViewGiftCardSum, groupEmail, viewPhoneTextField, editTextDate, editTextTime, switchAddMessage, editTextRecipientName, editTextEmail, editTextSenderName, editTextMessage, editTextForCheck, textViewPolicyInfo);
    }
    // getResourceName turns the numeric id into package:type/entry text, giving a readable message
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks a view the layout lacks; bind has no partial result, so
    // callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
