package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout root holding a media3 PlayerView and a separate
 * LegacyPlayerControlView. Both are stored as given and never reassigned.
 */
public final class PlayerControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LegacyPlayerControlView legacyPlayerControlView;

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
}
