package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.MapView;

public final class MapScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MapView mapView;

  /**
   * Same shape as MapFrameBinding but with a ConstraintLayout root; the two classes are distinct
   * types and cannot stand in for each other.
   */
  public MapScreenBinding(@NonNull ConstraintLayout root, @NonNull MapView mapView) {
    this.root = root;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
