/*
 * Binds a FrameLayout root to an inner FrameLayout and two ShapeableImageView children, found by
 * frameLayoutSelected, imageViewSelected and imageViewUnselected. bind checks those three in that
 * order and throws a NullPointerException with the first missing ID's name; otherwise it casts the
 * root and builds the binding.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FrameShapeImagesBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Holds the view found by R.id.frameLayoutSelected, not the root, which is kept separately in
   * rootFrame.
   */
  @NonNull
  public final FrameLayout secondFrame;
  /**
   * firstImage comes from imageViewSelected and secondImage from imageViewUnselected; the field
   * names do not follow the IDs, so check the lookups in bind before reordering them.
   */
  @NonNull
  public final ShapeableImageView firstImage;
  @NonNull
  public final ShapeableImageView secondImage;

  public FrameShapeImagesBinding(@NonNull FrameLayout rootFrame,
      @NonNull FrameLayout secondFrame, @NonNull ShapeableImageView firstImage,
      @NonNull ShapeableImageView secondImage) {
    this.rootFrame = rootFrame;
    this.secondFrame = secondFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootFrame;
  }

  @NonNull
  public static FrameShapeImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayoutSelected;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.imageViewSelected;
      ShapeableImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.imageViewUnselected;
      ShapeableImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      return new FrameShapeImagesBinding((FrameLayout) rootView, secondFrame, firstImage, secondImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
