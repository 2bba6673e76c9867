/*
 * Binds a layout whose root is itself a RecyclerView. bind does no child lookup and stores the
 * same root object in both fields.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TwoRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  public TwoRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewSecond) {
    this.rootView = rootView;
    this.recyclerViewSecond = recyclerViewSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecyclerBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null root fails with the message "rootView" rather than inside
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields receive the same object; a root that is not a RecyclerView throws
    // ClassCastException.
    return new TwoRecyclerBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
