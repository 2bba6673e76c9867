/*
 * Binds a stories layout rooted in a StateViewFlipper. Below the root it finds two images, a
 * nested content flipper, a StoriesProgressView, an action button, a title text, two overlay views
 * and a ViewPager2. bind looks them up in that order and passes all nine with the root to the
 * constructor, or it throws a NullPointerException naming the first id it could not find. The
 * fields are final and set only by the constructor.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.dornedex.presentation.views.StateViewFlipper;
import com.dornedex.presentation.views.storiesprogress.StoriesProgressView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/** Stories pager with progress, images and content flipper. */
public final class StoriesPagerBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper root;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final StateViewFlipper contentFlipper;

  @NonNull
  public final StoriesProgressView progressView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * The overlays are typed as plain View, so any view class under their ids is accepted.
   */
  @NonNull
  public final View topOverlay;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View bottomOverlay;

  /**
   * The parameter order matches the field order and the lookup order in bind; the constructor
   * stores each reference as given.
   */
  public StoriesPagerBinding(@NonNull StateViewFlipper root, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull StateViewFlipper contentFlipper,
      @NonNull StoriesProgressView progressView, @NonNull MaterialButton actionButton,
      @NonNull TextView titleText, @NonNull View topOverlay, @NonNull ViewPager2 pager,
      @NonNull View bottomOverlay) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentFlipper = contentFlipper;
    this.progressView = progressView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.topOverlay = topOverlay;
    this.pager = pager;
    this.bottomOverlay = bottomOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * rootView must be a StateViewFlipper. The nested contentFlipper is a separate view found by its
   * own id, not the root.
   */
  @NonNull
  public static StoriesPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.contentFlipper;
      StateViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      id = R.id.progressView;
      StoriesProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topOverlay;
      // Because the target type is View, this lookup can fail only by returning null, never by
      // ClassCastException.
      View topOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topOverlay == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.bottomOverlay;
      View bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      // All nine children are non-null at this point, since any null lookup left the block before
      // reaching here.
      return new StoriesPagerBinding((StateViewFlipper) rootView, firstImage, secondImage, contentFlipper, progressView, actionButton, titleText, topOverlay, pager, bottomOverlay);
    }
    // For example, with firstImage present and secondImage absent, id equals R.id.secondImage and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
