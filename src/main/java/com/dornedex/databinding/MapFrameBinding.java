/*
 * Binds a FrameLayout-rooted layout to the MapView it hosts. bind either returns both views or
 * throws a NullPointerException naming the missing map id.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.MapView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/** Map host with a {@link MapView}. */
public final class MapFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MapView mapView;

  public MapFrameBinding(@NonNull FrameLayout root, @NonNull MapView mapView) {
    this.root = root;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The single lookup searches below the root, so the MapView cannot be the root itself; a root
   * that is not a FrameLayout fails the cast on success.
   */
  @NonNull
  public static MapFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new MapFrameBinding((FrameLayout) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
