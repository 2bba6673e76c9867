/*
 * Binds a layout whose root is the custom MapView with one FragmentContainerView child. inflate
 * adds the layout's views to the given parent and binds that parent, so the parent must be the
 * MapView.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.MapView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/**
 * Binding whose root is the custom MapView. getRoot returns that map view, and fragmentContainer
 * is kept as a separate field.
 */
public final class ViewMapBinding implements ViewBinding {
  @NonNull
  public final MapView rootView;

  @NonNull
  public final FragmentContainerView map;

  /**
   * The fragmentContainer argument is stored in the field map.
   */
  public ViewMapBinding(@NonNull MapView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.map = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_map, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMapBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup is made, so a failure always names R.id.map.
    missingId: {
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // A parent that is not a MapView throws ClassCastException here.
      return new ViewMapBinding((MapView) rootView, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
