/*
 * Binds a ConstraintLayout root that holds a PlayerView and a LegacyPlayerControlView from the
 * media3 UI library. bind finds both by id and returns the binding, or throws naming the first
 * absent id.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class PlayerControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the layout id playController, not from an id matching the field name.
   */
  @NonNull
  public final LegacyPlayerControlView legacyPlayerControlView;

  /**
   * Filled from the layout id playerViewBanner.
   */
  @NonNull
  public final PlayerView playerView;

  public PlayerControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull LegacyPlayerControlView legacyPlayerControlView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.legacyPlayerControlView = legacyPlayerControlView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The control view is looked up first, so if both are missing the exception names
      // playController.
      id = R.id.playController;
      LegacyPlayerControlView legacyPlayerControlView = ViewBindings.findChildViewById(rootView, id);
      if (legacyPlayerControlView == null) {
        break missingId;
      }

      id = R.id.playerViewBanner;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Both media3 views are found before the root is cast, so a missing view is reported ahead
      // of a wrong root class.
      return new PlayerControlBinding((ConstraintLayout) rootView, legacyPlayerControlView, playerView);
    }
    // id still holds the failed id, for example R.id.playerViewBanner, giving a message ending in
    // "id/playerViewBanner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
