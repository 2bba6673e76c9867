package com.dornedex.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

/**
 * switchA to switchD share one type and are told apart only by position and name.
 */
public final class SettingsFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextInputEditText inputText;
  @NonNull
  public final RadioGroup radioGroup;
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
   * Any reordering of the four MaterialSwitch arguments compiles and rebinds the switches
   * silently; the other parameters differ in type.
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
}
