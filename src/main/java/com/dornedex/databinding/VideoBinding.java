/*
 * Binds a ConstraintLayout-rooted video item to its thumbnail image, media3 PlayerView, title text
 * and subtitle text. bind looks them up in that order below the root and returns the binding, or
 * it throws a NullPointerException naming the first id it could not find. The binding does not set
 * up or attach any player.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class VideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final PlayerView player;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public VideoBinding(@NonNull ConstraintLayout root, @NonNull ImageView thumbnail,
      @NonNull PlayerView player, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.root = root;
    this.thumbnail = thumbnail;
    this.player = player;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * rootView must be the inflated ConstraintLayout. Each lookup's result is cast to its variable's
   * type, so a view of the wrong class under one of these ids throws ClassCastException.
   */
  @NonNull
  public static VideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Every argument is non-null here, because each failed lookup breaks out before this return.
      return new VideoBinding((ConstraintLayout) rootView, thumbnail, player, titleText, subtitleText);
    }
    // For example, if only subtitleText is absent, the first three checks pass and the message
    // names R.id.subtitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
