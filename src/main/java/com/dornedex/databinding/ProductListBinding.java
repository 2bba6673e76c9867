/*
 * Holds only a ConstraintLayout root; bind casts the given view to it, and getRoot returns it
 * unchanged.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ProductListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // The explicit null check fails with the parameter name, and a root of another view class
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ProductListBinding((ConstraintLayout) rootView);
  }
}
