/*
 * Binds a FrameLayout media screen with six children: an overlay View, a PhotoView, a plain
 * ImageView, a CircularProgressIndicator, a media3 PlayerView and a bottom View. bind resolves
 * them in that order and passes them to the constructor in the same order; there the PhotoView
 * argument, named photoView, is stored in the imageViewPhoto field. Any null lookup stops the
 * sequence and throws a NullPointerException naming the view, so later views are not searched.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dornedex.photoview.PhotoView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class MediaViewerBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View overlayView;

  /**
   * Set from the constructor's photoView parameter; bind fills it from the view with id
   * imageViewPhoto.
   */
  @NonNull
  public final PhotoView imageViewPhoto;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View bottomView;

  public MediaViewerBinding(@NonNull FrameLayout rootView, @NonNull View overlayView,
      @NonNull PhotoView photoView, @NonNull ImageView imageView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull PlayerView playerView,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.imageViewPhoto = photoView;
    this.imageView = imageView;
    this.progressIndicator = progressIndicator;
    this.playerView = playerView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      PhotoView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. overlayView and bottomView
      // are both plain View, so swapping them would still compile and would silently mix them up.
      return new MediaViewerBinding((FrameLayout) rootView, overlayView, imageViewPhoto, imageView, progressIndicator, playerView, bottomView);
    }
    // For example, a missing playerView leaves id at R.id.playerView, giving a message ending in
    // <package>:id/playerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
