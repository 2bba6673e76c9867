/*
 * Binds a LinearLayoutCompat root to a text input, a RadioGroup, four MaterialSwitch controls and
 * a caption TextView. bind looks up the seven children by ID in that order, and the first that
 * cannot be found ends the method with a NullPointerException naming its ID. When all are present
 * the root is cast and every reference passed to the constructor, which stores them without
 * checks.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class SettingsFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextInputEditText inputText;
  /**
   * Holds the group itself; its individual buttons are not held by this binding.
   */
  @NonNull
  public final RadioGroup radioGroup;
  /**
   * The four switches are found by switchA to switchD and assigned to the same-named fields;
   * nothing here gives them distinct roles.
   */
  @NonNull
  public final MaterialSwitch switchA;
  @NonNull
  public final MaterialSwitch switchB;
  @NonNull
  public final MaterialSwitch switchC;
  @NonNull
  public final MaterialSwitch switchD;
  @NonNull
  public final TextView captionText;

  /**
   * Four MaterialSwitch parameters sit in a row, so passing them out of order compiles and
   * silently mislabels the fields.
   */
  public SettingsFormBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull TextInputEditText inputText, @NonNull RadioGroup radioGroup,
      @NonNull MaterialSwitch switchA, @NonNull MaterialSwitch switchB,
      @NonNull MaterialSwitch switchC, @NonNull MaterialSwitch switchD,
      @NonNull TextView captionText) {
    this.rootLayout = rootLayout;
    this.inputText = inputText;
    this.radioGroup = radioGroup;
    this.switchA = switchA;
    this.switchB = switchB;
    this.switchC = switchC;
    this.switchD = switchD;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SettingsFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputText;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Switches are checked A to D in turn; with switchB and switchD both missing, switchB is
      // reported.
      id = R.id.switchA;
      MaterialSwitch switchA = ViewBindings.findChildViewById(rootView, id);
      if (switchA == null) {
        break missingId;
      }

      id = R.id.switchB;
      MaterialSwitch switchB = ViewBindings.findChildViewById(rootView, id);
      if (switchB == null) {
        break missingId;
      }

      id = R.id.switchC;
      MaterialSwitch switchC = ViewBindings.findChildViewById(rootView, id);
      if (switchC == null) {
        break missingId;
      }

      id = R.id.switchD;
      MaterialSwitch switchD = ViewBindings.findChildViewById(rootView, id);
      if (switchD == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The root cast runs last, after every child lookup.
      return new SettingsFormBinding((LinearLayoutCompat) rootView, inputText, radioGroup, switchA, switchB, switchC, switchD, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
