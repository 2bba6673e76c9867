/*
 * Keeps the views of one landing banner item: an ImageView and a media3 PlayerView together with a
 * title and a subtitle text view. bind checks each of the four children in turn and throws
 * NullPointerException naming the first one missing. A layout that lacks either the image or the
 * player therefore fails at bind time, not later when the fields are read.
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

public final class ItemLandingBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBanner;

  /**
   * The binding only holds this player view. Nothing here attaches a player to it or configures
   * it.
   */
  @NonNull
  public final PlayerView playerViewBanner;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  public ItemLandingBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBanner, @NonNull PlayerView playerViewBanner,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBanner = imageViewBanner;
    this.playerViewBanner = playerViewBanner;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is image, player, subtitle, title. id tracks the current lookup, so the
    // exception names the earliest gap.
    missingId: {
      id = R.id.imageViewBanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.playerViewBanner;
      PlayerView playerViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (playerViewBanner == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout. Otherwise
      // ClassCastException is thrown here.
      return new ItemLandingBannerBinding((ConstraintLayout) rootView, imageViewBanner, playerViewBanner, textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
