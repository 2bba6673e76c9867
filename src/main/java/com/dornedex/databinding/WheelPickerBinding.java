package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.google.android.material.button.MaterialButton;

/**
 * Three WheelViews, a confirm button and a close icon under a ConstraintLayout root.
 */
public final class WheelPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final WheelView firstWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final WheelView thirdWheel;

  /**
   * The three WheelView arguments share a type, so their order decides which wheel each field
   * names, and a swap compiles. Nulls are not checked.
   */
  public WheelPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull ImageView closeIcon,
      @NonNull WheelView firstWheel, @NonNull WheelView secondWheel,
      @NonNull WheelView thirdWheel) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.firstWheel = firstWheel;
    this.secondWheel = secondWheel;
    this.thirdWheel = thirdWheel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
