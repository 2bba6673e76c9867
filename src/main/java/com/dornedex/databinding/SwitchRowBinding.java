/*
 * Binds a ConstraintLayout root to a MaterialSwitch and title and subtitle text views found by
 * switchView, titleText and subtitleText. bind checks them in that order, throws a
 * NullPointerException carrying the first missing ID's name, and on success casts the root and
 * creates the binding.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class SwitchRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Exposed directly; the switch's state and listeners are managed by whoever holds the binding.
   */
  @NonNull
  public final MaterialSwitch switchView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

  public SwitchRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialSwitch switchView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.switchView = switchView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SwitchRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // switchView is checked first, so a row missing both the switch and a text view reports
      // switchView.
      id = R.id.switchView;
      MaterialSwitch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // titleText and subtitleText share a type; keep them in this order to match the constructor.
      return new SwitchRowBinding((ConstraintLayout) rootView, switchView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
