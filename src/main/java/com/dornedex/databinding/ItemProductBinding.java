/*
 * Wraps a product item whose binding keeps only the ConstraintLayout root. bind does no child
 * lookups, only a null check and the cast.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemProductBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // The null check gives a clear "rootView" message. A root that is not a ConstraintLayout still
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemProductBinding((ConstraintLayout) rootView);
  }
}
