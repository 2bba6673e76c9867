/*
 * Binds a ConstraintLayout video screen with a media3 LegacyPlayerControlView and a PlayerView.
 * bind finds the control view first and the player view second and returns a binding with both, or
 * throws a NullPointerException naming the first absent id.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class VideoPlayerBinding2 implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LegacyPlayerControlView controlView;

  @NonNull
  public final PlayerView playerView;

  public VideoPlayerBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LegacyPlayerControlView controlView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.controlView;
      // Found under its own id among the root's descendants; a view of another class under this id
      // makes the assignment throw ClassCastException.
      LegacyPlayerControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new VideoPlayerBinding2((ConstraintLayout) rootView, controlView, playerView);
    }
    // A missing playerView leaves id at R.id.playerView, so the message ends in
    // <package>:id/playerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
