package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Nested binding for the colour swatch. ColorSelectItemBinding.bind builds it after checking three
 * children, though only imageViewBorder and imageViewColor are kept.
 */
public final class FramePairBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageViewBorder;

  @NonNull
  public final View imageViewColor;

  public FramePairBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout imageViewBorder,
      @NonNull View imageViewColor) {
    this.rootView = rootView;
    this.imageViewBorder = imageViewBorder;
    this.imageViewColor = imageViewColor;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
