/*
 * Holds a FrameLayout root with two required children: a FrameLayout border and a color view typed
 * only as View. bind finds the border, then the color view, by ID and throws a
 * NullPointerException naming the first missing ID. Otherwise it casts the root and returns the
 * holder.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FramePairBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageViewBorder;

  /**
   * Typed as View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View imageViewColor;

  public FramePairBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout imageViewBorder,
      @NonNull View imageViewColor) {
    this.rootView = rootView;
    this.imageViewBorder = imageViewBorder;
    this.imageViewColor = imageViewColor;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FramePairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewBorder;
      FrameLayout imageViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBorder == null) {
        break missingId;
      }

      id = R.id.imageViewColor;
      View imageViewColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColor == null) {
        break missingId;
      }

      // Runs only when both children exist; a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new FramePairBinding((FrameLayout) rootView, imageViewBorder, imageViewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
