package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.MapView;

/** Map host with a {@link MapView}. */
public final class MapFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MapView mapView;

  /**
   * Both views are stored as given; the final fields keep this binding tied to them for its
   * lifetime.
   */
  public MapFrameBinding(@NonNull FrameLayout root, @NonNull MapView mapView) {
    this.root = root;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
