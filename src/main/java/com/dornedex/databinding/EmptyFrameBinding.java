package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the FrameLayout root; no child view is reachable through a field of this binding.
 */
public final class EmptyFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public EmptyFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView placeholderImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
