package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.MapView;

/**
 * Binding whose root is the custom MapView. getRoot returns that map view, and fragmentContainer
 * is kept as a separate field.
 */
public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  public final MapView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public MapFragmentBinding(@NonNull MapView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
