/*
 * Binds a FrameLayout root to an overlay view and a shaped avatar image. bind finds both by id and
 * keeps them in public final fields.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class AvatarFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class that carries the overlayView id satisfies the lookup.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final ShapeableImageView avatarImage;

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

  @NonNull
  public static AvatarFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      return new AvatarFrameBinding((FrameLayout) rootView, overlayView, avatarImage);
    }
    // If overlayView is missing, the avatarImage lookup is never tried, and the message names
    // overlayView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
