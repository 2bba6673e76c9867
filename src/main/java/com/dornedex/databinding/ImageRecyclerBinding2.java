/*
 * Holds an ImageView and a RecyclerView found under a ConstraintLayout root. bind looks up image,
 * then list, and throws a NullPointerException naming the first missing ID; the root is cast only
 * once both are found.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ImageRecyclerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  public ImageRecyclerBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.image = image;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRecyclerBinding2 bind(@NonNull View rootView) {
    // Holds the ID being tried so that, after a break, the error names the one not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      // A view of another class under this ID fails with ClassCastException at this assignment
      // rather than the missing-ID error.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ImageRecyclerBinding2((ConstraintLayout) rootView, image, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
