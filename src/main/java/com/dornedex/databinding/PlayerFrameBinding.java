/*
 * Binds a FrameLayout root that holds an ImageView and a media3 PlayerView, both found by id. bind
 * returns the binding or throws naming whichever id was missing first.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class PlayerFrameBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, and getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final ImageView imageViewStory;

  @NonNull
  public final PlayerView playerViewStory;

  /**
   * The parameters imageView and playerView are stored in imageViewStory and playerViewStory.
   */
  public PlayerFrameBinding(@NonNull FrameLayout rootFrameLayout, @NonNull ImageView imageView,
      @NonNull PlayerView playerView) {
    this.rootFrameLayout = rootFrameLayout;
    this.imageViewStory = imageView;
    this.playerViewStory = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootFrameLayout;
  }

  @NonNull
  public static PlayerFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image lookup runs first, so with both views absent the message names imageViewStory.
      id = R.id.imageViewStory;
      ImageView imageViewStory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStory == null) {
        break missingId;
      }

      id = R.id.playerViewStory;
      PlayerView playerViewStory = ViewBindings.findChildViewById(rootView, id);
      if (playerViewStory == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found.
      return new PlayerFrameBinding((FrameLayout) rootView, imageViewStory, playerViewStory);
    }
    // A missing player view yields a message like "Missing required view with ID:
    // com.dornedex:id/playerViewStory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
