/*
 * Binds a LinearLayout root to a toolbar, a StateViewFlipper and a FrameLayout content area. bind
 * looks up the three by id, in the order content, flipper, toolbar. It stores them in final fields
 * that sit alongside the root returned by getRoot.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ContainerScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * No children of this frame are looked up by this binding.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public ContainerScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Performs no inflation: rootView must already hold the three children. A root that is not a
   * LinearLayout fails at the cast, after all lookups succeed.
   */
  @NonNull
  public static ContainerScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ContainerScreenBinding((LinearLayout) rootView, contentFrame, stateFlipper, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
