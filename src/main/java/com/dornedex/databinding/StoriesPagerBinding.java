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
   * Typed as plain View, so any view subclass fits here and the same holds for bottomOverlay; only
   * View methods are available without a cast.
   */
  @NonNull
  public final View topOverlay;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View bottomOverlay;

  /**
   * Several arguments share types: root and contentFlipper, firstImage and secondImage, topOverlay
   * and bottomOverlay. A swapped pair still compiles, so match the declared order exactly.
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

}
