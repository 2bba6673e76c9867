package com.dornedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.divider.MaterialDivider;

public final class ViewBottomIconMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBottomMenuItem;

  @NonNull
  public final TextView textViewBadgeCount;

  @NonNull
  public final MaterialDivider activeIndicator;

  public ViewBottomIconMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBottomMenuItem,
      @NonNull TextView textViewBadgeCount,
      @NonNull MaterialDivider activeIndicator) {
    this.rootView = rootView;
    this.imageBottomMenuItem = imageBottomMenuItem;
    this.textViewBadgeCount = textViewBadgeCount;
    this.activeIndicator = activeIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomIconMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomIconMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_icon_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomIconMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageBottomMenuItem;
      ImageView imageBottomMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomMenuItem == null) {
        break missingId;
      }

      id = R.id.textViewBadgeCount;
      TextView textViewBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadgeCount == null) {
        break missingId;
      }

      id = R.id.activeIndicator;
      MaterialDivider activeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activeIndicator == null) {
        break missingId;
      }

      return new ViewBottomIconMenuItemBinding((ConstraintLayout) rootView, imageBottomMenuItem, textViewBadgeCount, activeIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
