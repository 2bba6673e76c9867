/*
 * Wraps the splash screen's view tree so callers reach its three required child views through
 * typed final fields instead of repeated lookups. The static bind method resolves each child by
 * resource ID in a fixed order. It then passes them, with the root, to the constructor. getRoot
 * hands back that same root. If any child is missing, binding stops with a NullPointerException
 * naming the first absent ID.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateViewFlipper secondFlipper;

  @NonNull
  public final ImageView imageViewSplash;

  @NonNull
  public final LottieAnimationView lottieViewLogo;

  public FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateViewFlipper secondFlipper,
      @NonNull ImageView imageViewSplash,
      @NonNull LottieAnimationView lottieViewLogo) {
    this.rootView = rootView;
    this.secondFlipper = secondFlipper;
    this.imageViewSplash = imageViewSplash;
    this.lottieViewLogo = lottieViewLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be the ConstraintLayout, because it is cast rather than searched for. A
   * root of another type fails with ClassCastException at the return.
   */
  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break leaves it on the missing view. For example, if
    // the flipper and the logo are both absent, only secondFlipper is reported.
    missingId: {
      id = R.id.secondFlipper;
      StateViewFlipper secondFlipper = ViewBindings.findChildViewById(rootView, id);
      if (secondFlipper == null) {
        break missingId;
      }

      id = R.id.imageViewSplash;
      ImageView imageViewSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplash == null) {
        break missingId;
      }

      id = R.id.lottieViewLogo;
      LottieAnimationView lottieViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLogo == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, secondFlipper, imageViewSplash, lottieViewLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
