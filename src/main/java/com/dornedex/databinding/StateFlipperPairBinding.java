/*
 * Binds a root that is itself a StateViewFlipper to an ImageView, a LottieAnimationView and a
 * second StateViewFlipper found inside it. bind searches imageView, animationView and
 * secondFlipper in that order and throws a NullPointerException naming the first one absent;
 * otherwise it casts the root and builds the binding.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class StateFlipperPairBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final ImageView imageView;
  /**
   * Only held here; this binding neither loads nor starts any animation.
   */
  @NonNull
  public final LottieAnimationView animationView;
  /**
   * A separate field from rootView though of the same type; it comes from the R.id.secondFlipper
   * lookup.
   */
  @NonNull
  public final StateViewFlipper secondFlipper;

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

  @NonNull
  public static StateFlipperPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.secondFlipper;
      StateViewFlipper secondFlipper = ViewBindings.findChildViewById(rootView, id);
      if (secondFlipper == null) {
        break missingId;
      }

      // Root and secondFlipper are both StateViewFlipper, so swapping these two arguments would
      // still compile.
      return new StateFlipperPairBinding((StateViewFlipper) rootView, imageView, animationView, secondFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
