/*
 * Inflates the layout of a bottom navigation tab's icon with no parent and wraps its FrameLayout
 * root and single ImageView.
 */
package com.dornedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornedex.R;

/**
 * Views of view_bottom_icon_menu_item, the icon of a bottom navigation tab.
 */
public final class ViewBottomIconMenuItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageBottomMenuItem;

  public ViewBottomIconMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageBottomMenuItem) {
    this.rootView = rootView;
    this.imageBottomMenuItem = imageBottomMenuItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomIconMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and its
    // layout_ attributes get no LayoutParams, so the caller must add getRoot to a container
    // itself.
    View root = inflater.inflate(R.layout.view_bottom_icon_menu_item, null, false);
    ImageView imageBottomMenuItem = root.findViewById(R.id.imageBottomMenuItem);
    // A plain findViewById with a fixed name in the message is used here, so a missing image fails
    // before the FrameLayout cast is reached.
    if (imageBottomMenuItem == null) {
      throw new NullPointerException("Missing required view with ID: imageBottomMenuItem");
    }
    return new ViewBottomIconMenuItemBinding((FrameLayout) root, imageBottomMenuItem);
  }
}
