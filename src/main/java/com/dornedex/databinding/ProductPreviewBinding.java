/*
 * Holds typed references to the four child views of a product preview layout whose root is a
 * ConstraintLayout. There is no inflate here. A caller passes an already inflated root to bind,
 * which looks up each child by id in a fixed order. It builds the binding only when all four are
 * found, and getRoot hands back that same root.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ProductPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView textViewSize;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final RecyclerView recyclerViewColors;

  public ProductPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container,
      @NonNull TextView textViewSize,
      @NonNull TextView textViewPrice,
      @NonNull RecyclerView recyclerViewColors) {
    this.rootView = rootView;
    this.container = container;
    this.textViewSize = textViewSize;
    this.textViewPrice = textViewPrice;
    this.recyclerViewColors = recyclerViewColors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path below it. id always
    // holds the id of the lookup that just failed, so the message names the first missing view.
    // For example, if container is found but textViewSize is not, the exception names
    // textViewSize's resource.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      TextView textViewSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewSize == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.recyclerViewColors;
      RecyclerView recyclerViewColors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColors == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new ProductPreviewBinding((ConstraintLayout) rootView, container, textViewSize, textViewPrice, recyclerViewColors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
