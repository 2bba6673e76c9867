/*
 * Binds a ConstraintLayout-rooted screen to its one required MapView. bind throws a
 * NullPointerException with the id's resource name when the map is absent.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.MapView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class MapScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MapView mapView;

  public MapScreenBinding(@NonNull ConstraintLayout root, @NonNull MapView mapView) {
    this.root = root;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Only the MapView is found by id. The root is cast to ConstraintLayout after the lookup, so the
   * wrong root type surfaces as ClassCastException.
   */
  @NonNull
  public static MapScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new MapScreenBinding((ConstraintLayout) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
