/*
 * Inflates the layout of a bottom navigation tab's title with no parent and wraps its FrameLayout
 * root and single TextView.
 */
package com.dornedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornedex.R;

/**
 * Views of view_bottom_text_menu_item, the title of a bottom navigation tab.
 */
public final class ViewBottomTextMenuItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textBottomMenuItem;

  public ViewBottomTextMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textBottomMenuItem) {
    this.rootView = rootView;
    this.textBottomMenuItem = textBottomMenuItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomTextMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and its
    // layout_ attributes get no LayoutParams, so the caller must add getRoot to a container
    // itself.
    View root = inflater.inflate(R.layout.view_bottom_text_menu_item, null, false);
    TextView textBottomMenuItem = root.findViewById(R.id.textBottomMenuItem);
    // A plain findViewById with a fixed name in the message is used here, so a missing title fails
    // before the FrameLayout cast is reached.
    if (textBottomMenuItem == null) {
      throw new NullPointerException("Missing required view with ID: textBottomMenuItem");
    }
    return new ViewBottomTextMenuItemBinding((FrameLayout) root, textBottomMenuItem);
  }
}
