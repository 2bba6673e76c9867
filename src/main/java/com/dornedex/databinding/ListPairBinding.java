/*
 * Wraps a layout made of a single RecyclerView. bind only checks for null and casts, so root and
 * list are the same object.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Layout whose root is a recycler view. */
public final class ListPairBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView list;

  public ListPairBinding(@NonNull RecyclerView root, @NonNull RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ListPairBinding bind(@NonNull View rootView) {
    // Rejects null up front; otherwise the casts would accept it and leave both non-null fields
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ListPairBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
