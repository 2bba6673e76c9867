package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.dornedex.presentation.views.StateViewFlipper;

/**
 * The root is itself a StateViewFlipper, and secondFlipper is another field of the same type;
 * nothing checks that they differ.
 */
public final class StateFlipperPairBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final StateViewFlipper secondFlipper;

  /**
   * rootView and secondFlipper share a type, so swapping them compiles.
   */
  public StateFlipperPairBinding(@NonNull StateViewFlipper rootView,
      @NonNull ImageView imageView, @NonNull LottieAnimationView animationView,
      @NonNull StateViewFlipper secondFlipper) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.animationView = animationView;
    this.secondFlipper = secondFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
