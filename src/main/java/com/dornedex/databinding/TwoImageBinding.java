/*
 * Wraps a root that is itself an AppCompatImageView. bind does no child lookup and gives rootView
 * and secondImage the same view.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class TwoImageBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView secondImage;

  public TwoImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView secondImage) {
    this.rootView = rootView;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A null root is rejected above. A non-null root of another type fails here with
    // ClassCastException.
    return new TwoImageBinding((AppCompatImageView) rootView, (AppCompatImageView) rootView);
  }
}
