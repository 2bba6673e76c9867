package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a FrameLayout, exposed as rootFrameLayout. It holds a media3 PlayerView and an
 * ImageView, both final and set in the constructor.
 */
public final class PlayerFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PlayerView playerView;

  public PlayerFrameBinding(@NonNull FrameLayout rootFrameLayout, @NonNull ImageView imageView,
      @NonNull PlayerView playerView) {
    this.rootFrameLayout = rootFrameLayout;
    this.imageView = imageView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootFrameLayout;
  }
}
