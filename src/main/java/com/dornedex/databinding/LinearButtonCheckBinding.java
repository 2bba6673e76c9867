/*
 * Binds a LinearLayout root to a MaterialButton, a MaterialCheckBox and a TextView found by the
 * IDs buttonDelete, checkboxSelector and textViewAddress. bind tries them in that order and throws
 * a NullPointerException naming the first absent ID; otherwise it casts the root and builds the
 * binding.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class LinearButtonCheckBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Field names differ from the layout IDs: actionButton comes from buttonDelete, checkBox from
   * checkboxSelector and label from textViewAddress.
   */
  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final MaterialCheckBox checkBox;
  @NonNull
  public final TextView label;

  public LinearButtonCheckBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaterialButton actionButton, @NonNull MaterialCheckBox checkBox,
      @NonNull TextView label) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LinearButtonCheckBinding bind(@NonNull View rootView) {
    int id;
    // If the checkbox and label are both missing, checkboxSelector is reported, since id is set to
    // each ID just before its lookup.
    missingId: {
      id = R.id.buttonDelete;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.checkboxSelector;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only after all three lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LinearButtonCheckBinding((LinearLayout) rootView, actionButton, checkBox, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
