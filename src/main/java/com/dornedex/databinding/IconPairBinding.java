/*
 * Wraps a layout made of a single ImageView. bind only checks for null and casts, so root and
 * imageViewPhoto both refer to that one view.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Layout whose root is an icon image. */
public final class IconPairBinding implements ViewBinding {
  @NonNull
  public final ImageView root;

  @NonNull
  public final ImageView imageViewPhoto;

  public IconPairBinding(@NonNull ImageView root, @NonNull ImageView icon) {
    this.root = root;
    this.imageViewPhoto = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static IconPairBinding bind(@NonNull View rootView) {
    // Without this check a null would cast without error and produce a binding whose non-null
    // fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IconPairBinding((ImageView) rootView, (ImageView) rootView);
  }
}
