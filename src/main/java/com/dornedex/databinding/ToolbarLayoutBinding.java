/*
 * Binds a LinearLayoutCompat root to a FrameLayout under R.id.frame and a MaterialToolbar under
 * R.id.toolbar. bind looks up frame first and then toolbar, builds the binding when both exist,
 * and otherwise throws a NullPointerException with the missing id's resource name.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * id holds R.id.frame during the first search and R.id.toolbar during the second, so a layout
   * lacking both reports frame, and one lacking only the toolbar reports toolbar.
   */
  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; another type makes this cast throw
      // ClassCastException.
      return new ToolbarLayoutBinding((LinearLayoutCompat) rootView, frame, toolbar);
    }
    // Converts the failing id to its resource name so the message says which of the two views was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
