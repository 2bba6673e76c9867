package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

/**
 * The root itself is the NestedScrollView, so scrolling covers the whole layout and getRoot
 * returns the scroll container.
 */
public final class ContentScrollBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Stores the button, image and text as given.
   */
  public ContentScrollBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
