/*
 * Binds a ConstraintLayout card holding two images, a list and two text views. bind resolves each
 * child by id and maps it onto fields whose names differ from the layout ids. It then either
 * returns the binding or throws, naming the first id it could not find.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ImageRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final RecyclerView recyclerViewColors;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  public ImageRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLeft, @NonNull ImageView imageViewRight,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewFirst,
      @NonNull TextView textViewSecond) {
    this.rootView = rootView;
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    // The constructor parameter recyclerView is stored in the field recyclerViewColors.
    this.recyclerViewColors = recyclerView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageViewLeft is filled from imageViewHeart, and imageViewRight below from
      // imageViewProduct. Swapping these two lookups would swap which image each field points at.
      id = R.id.imageViewHeart;
      ImageView imageViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.recyclerViewColors;
      RecyclerView recyclerViewColors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColors == null) {
        break missingId;
      }

      // textViewFirst comes from textViewPrice and textViewSecond from textViewTitle, so code that
      // sets the price must use textViewFirst.
      id = R.id.textViewPrice;
      TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A missing child is therefore
      // reported before a wrong root class.
      return new ImageRecyclerBinding((ConstraintLayout) rootView, imageViewLeft, imageViewRight, recyclerViewColors, textViewFirst, textViewSecond);
    }
    // For example, if recyclerViewColors is absent the message ends in "id/recyclerViewColors".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
