/*
 * Binds a FrameLayout holding a media3 PlayerView, a poster ImageView and a
 * CircularProgressIndicator. bind looks up the poster, the progress indicator and the player in
 * that order. It builds the binding only when all three are present.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * The field is playerViewCare, while the constructor parameter that fills it is named
   * playerView. bind finds it under the playerViewCare id.
   */
  @NonNull
  public final PlayerView playerViewCare;

  /**
   * Parameter order is root, poster, progress indicator, player.
   */
  public VideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView posterImage,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.progressIndicator = progressIndicator;
    this.playerViewCare = playerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.posterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.playerViewCare;
      PlayerView playerViewCare = ViewBindings.findChildViewById(rootView, id);
      if (playerViewCare == null) {
        break missingId;
      }

      return new VideoPlayerBinding((FrameLayout) rootView, posterImage, progressIndicator, playerViewCare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout with the poster and indicator but no player throws with a message ending
    // in id/playerViewCare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
