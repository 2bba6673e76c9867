package com.dornedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.divider.MaterialDivider;

public final class ViewBottomTextMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textBottomMenuItem;

  @NonNull
  public final TextView textViewBadgeCount;

  @NonNull
  public final MaterialDivider activeIndicator;

  public ViewBottomTextMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textBottomMenuItem,
      @NonNull TextView textViewBadgeCount,
      @NonNull MaterialDivider activeIndicator) {
    this.rootView = rootView;
    this.textBottomMenuItem = textBottomMenuItem;
    this.textViewBadgeCount = textViewBadgeCount;
    this.activeIndicator = activeIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomTextMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomTextMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_text_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomTextMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textBottomMenuItem;
      TextView textBottomMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (textBottomMenuItem == null) {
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

      return new ViewBottomTextMenuItemBinding((ConstraintLayout) rootView, textBottomMenuItem, textViewBadgeCount, activeIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
