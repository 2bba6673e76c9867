/*
 * Wraps a layout whose root is a ShapeableImageView in a ViewBinding. bind finds no children: it
 * only checks for null and casts, so root and image both end up holding that same view.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** Layout whose root is an avatar image. */
public final class AvatarPairBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView root;

  @NonNull
  public final ShapeableImageView image;

  public AvatarPairBinding(@NonNull ShapeableImageView root, @NonNull ShapeableImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AvatarPairBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields get the one object. A root of any other type fails here with ClassCastException.
    return new AvatarPairBinding((ShapeableImageView) rootView, (ShapeableImageView) rootView);
  }
}
