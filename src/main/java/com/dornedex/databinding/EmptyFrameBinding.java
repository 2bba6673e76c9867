/*
 * Checks that a FrameLayout root contains a placeholderImage view and, if it does, wraps the root
 * so getRoot can return it.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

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

  /**
   * The single lookup decides the outcome. A root missing placeholderImage throws a
   * NullPointerException naming it, and a root that is not a FrameLayout throws ClassCastException
   * at the cast.
   */
  @NonNull
  public static EmptyFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeholderImage;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      return new EmptyFrameBinding((FrameLayout) rootView, placeholderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
