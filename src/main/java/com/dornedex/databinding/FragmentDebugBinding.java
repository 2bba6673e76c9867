/*
 * Binds the debug screen layout to an endpoint radio group, a token text view, a version number
 * field and four material switches. bind searches an inflated root for these seven views by id and
 * throws, naming the first one that is absent. Otherwise it hands them, with the root cast to
 * ConstraintLayout, to the constructor. The binding holds only final references and sets no
 * listeners, and getRoot returns the root that bind received.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentDebugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup radioGroupEndpoint;

  @NonNull
  public final TextView textViewDeviceSessionTokenValue;

  @NonNull
  public final TextInputEditText editTextVersionNumber;

  @NonNull
  public final MaterialSwitch switchLocalConfig;

  /**
   * The four switches share the MaterialSwitch type and differ only by id, so the layout ids alone
   * decide which field gets which switch.
   */
  @NonNull
  public final MaterialSwitch switchDeliveryInterval;

  @NonNull
  public final MaterialSwitch switchGiftCertificateBanner;

  @NonNull
  public final MaterialSwitch switchUserEmailCertificate;

  /**
   * Parameter order matches the field order and bind's lookup order; the four MaterialSwitch
   * arguments can be swapped without a compile error.
   */
  public FragmentDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup radioGroupEndpoint,
      @NonNull TextView textViewDeviceSessionTokenValue,
      @NonNull TextInputEditText editTextVersionNumber,
      @NonNull MaterialSwitch switchLocalConfig,
      @NonNull MaterialSwitch switchDeliveryInterval,
      @NonNull MaterialSwitch switchGiftCertificateBanner,
      @NonNull MaterialSwitch switchUserEmailCertificate) {
    this.rootView = rootView;
    this.radioGroupEndpoint = radioGroupEndpoint;
    this.textViewDeviceSessionTokenValue = textViewDeviceSessionTokenValue;
    this.editTextVersionNumber = editTextVersionNumber;
    this.switchLocalConfig = switchLocalConfig;
    this.switchDeliveryInterval = switchDeliveryInterval;
    this.switchGiftCertificateBanner = switchGiftCertificateBanner;
    this.switchUserEmailCertificate = switchUserEmailCertificate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must already hold the layout, because bind only searches it. Checks run from
   * radioGroupEndpoint to switchUserEmailCertificate and stop at the first null.
   */
  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block, skipping the return and reaching the shared
    // error path with id set to the failing lookup.
    missingId: {
      id = R.id.radioGroupEndpoint;
      RadioGroup radioGroupEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupEndpoint == null) {
        break missingId;
      }

      id = R.id.textViewDeviceSessionTokenValue;
      TextView textViewDeviceSessionTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceSessionTokenValue == null) {
        break missingId;
      }

      id = R.id.editTextVersionNumber;
      TextInputEditText editTextVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextVersionNumber == null) {
        break missingId;
      }

      id = R.id.switchLocalConfig;
      MaterialSwitch switchLocalConfig = ViewBindings.findChildViewById(rootView, id);
      if (switchLocalConfig == null) {
        break missingId;
      }

      id = R.id.switchDeliveryInterval;
      MaterialSwitch switchDeliveryInterval = ViewBindings.findChildViewById(rootView, id);
      if (switchDeliveryInterval == null) {
        break missingId;
      }

      id = R.id.switchGiftCertificateBanner;
      MaterialSwitch switchGiftCertificateBanner = ViewBindings.findChildViewById(rootView, id);
      if (switchGiftCertificateBanner == null) {
        break missingId;
      }

      id = R.id.switchUserEmailCertificate;
      MaterialSwitch switchUserEmailCertificate = ViewBindings.findChildViewById(rootView, id);
      if (switchUserEmailCertificate == null) {
        break missingId;
      }

      // Reached only after all seven views were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentDebugBinding((ConstraintLayout) rootView, radioGroupEndpoint, textViewDeviceSessionTokenValue, editTextVersionNumber, switchLocalConfig, switchDeliveryInterval, switchGiftCertificateBanner, switchUserEmailCertificate);
    }
    // For example, if switchGiftCertificateBanner is missing, id is
    // R.id.switchGiftCertificateBanner and the message ends with id/switchGiftCertificateBanner;
    // the last switch is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
