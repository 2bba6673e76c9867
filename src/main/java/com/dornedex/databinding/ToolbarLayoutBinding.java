package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Bundles the root LinearLayoutCompat with its frame and toolbar. All three fields are final and
 * are set once, in the constructor.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout frame,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.frame = frame;
    this.toolbar = toolbar;
  }

  /**
   * Returns rootView itself, widened to View. Read rootView directly where the LinearLayoutCompat
   * type is needed.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
