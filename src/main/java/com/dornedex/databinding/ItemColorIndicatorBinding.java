/*
 * Binds a ConstraintLayout root holding a FrameLayout and two ImageViews. bind first rejects a
 * null root explicitly, then resolves imageViewBorder, imageViewColor and imageViewImage by id in
 * that order, throwing on the first one that is absent. The views found go into final fields, and
 * getRoot returns the root.
 */
package com.dornedex.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemColorIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field is typed FrameLayout, so the view with this id must be a FrameLayout or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout imageViewBorder;

  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final ImageView imageViewImage;

  public ItemColorIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout imageViewBorder, @NonNull ImageView imageViewColor, @NonNull ImageView imageViewImage) {
    this.rootView = rootView;
    this.imageViewBorder = imageViewBorder;
    this.imageViewColor = imageViewColor;
    this.imageViewImage = imageViewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorIndicatorBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException with the message rootView
    // before any lookup runs; the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id;
    missingId: {
      id = R.id.imageViewBorder;
      FrameLayout imageViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBorder == null) {
        break missingId;
      }

      id = R.id.imageViewColor;
      ImageView imageViewColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColor == null) {
        break missingId;
      }

      id = R.id.imageViewImage;
      ImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      return new ItemColorIndicatorBinding((ConstraintLayout) rootView, imageViewBorder, imageViewColor, imageViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
