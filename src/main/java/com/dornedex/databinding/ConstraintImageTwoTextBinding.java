package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Same view types as LinearImageTwoTextBinding, but the root is a ConstraintLayout, so the two are
 * not interchangeable.
 */
public final class ConstraintImageTwoTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;

  /**
   * firstText and secondText share a type, so swapped arguments compile.
   */
  public ConstraintImageTwoTextBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
