package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Avatar image with an overlay View under a FrameLayout root; overlayView is typed only as View.
 */
public final class AvatarFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Nulls are stored unchecked.
   */
  public AvatarFrameBinding(@NonNull FrameLayout rootView, @NonNull View overlayView,
      @NonNull ShapeableImageView avatarImage) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
