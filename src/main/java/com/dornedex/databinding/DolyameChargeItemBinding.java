package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.DolyameChargeView;

/**
 * The root is itself a DolyameChargeView, so rootView exposes that view's own type while getRoot
 * returns plain View.
 */
public final class DolyameChargeItemBinding implements ViewBinding {
  @NonNull
  public final DolyameChargeView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * dividerView is typed only as View.
   */
  @NonNull
  public final View dividerView;

  public DolyameChargeItemBinding(@NonNull DolyameChargeView rootView,
      @NonNull TextView titleText, @NonNull TextView valueText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
