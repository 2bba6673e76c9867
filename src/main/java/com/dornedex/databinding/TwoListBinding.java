/*
 * Wraps a layout made of a single RecyclerView. bind only checks for null and casts, so root and
 * list refer to the same object.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Layout whose root is a recycler view. */
public final class TwoListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView list;

  public TwoListBinding(@NonNull RecyclerView root, @NonNull RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TwoListBinding bind(@NonNull View rootView) {
    // A null root is rejected here, because the casts below would accept null and build a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TwoListBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
