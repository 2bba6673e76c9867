/*
 * Holds typed references to the seven child views of a wishlist item whose root is a
 * ConstraintLayout. There is no inflate here. A caller passes an already inflated root to bind,
 * which looks up two MaterialButtons, two ImageViews and three TextViews in a fixed order. The
 * binding is built only when every lookup succeeds, and getRoot returns that same root.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.button.MaterialButton;

public final class WishlistItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonViewProductAction;

  @NonNull
  public final MaterialButton buttonViewProductActionOutline;

  @NonNull
  public final ImageView imageViewHeart;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTag;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Children of the same type are told apart only by position: the filled button comes before the
   * outline one, the heart image before the product image, and the texts go price, tag, title. A
   * swap at a call site compiles but mixes up the fields.
   */
  public WishlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonViewProductAction,
      @NonNull MaterialButton buttonViewProductActionOutline,
      @NonNull ImageView imageViewHeart,
      @NonNull ImageView imageViewProduct,
      @NonNull TextView textViewPrice,
      @NonNull TextView textViewTag,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonViewProductAction = buttonViewProductAction;
    this.buttonViewProductActionOutline = buttonViewProductActionOutline;
    this.imageViewHeart = imageViewHeart;
    this.imageViewProduct = imageViewProduct;
    this.textViewPrice = textViewPrice;
    this.textViewTag = textViewTag;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor order. For example, if all but textViewTag are present, the two
    // buttons, two images and price are found first and id is left at R.id.textViewTag, whose
    // resource name goes into the exception.
    missingId: {
      id = R.id.buttonViewProductAction;
      // Each assignment casts the found view to its declared type, so a view of another type under
      // this id throws ClassCastException rather than the missing-view error.
      MaterialButton buttonViewProductAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewProductAction == null) {
        break missingId;
      }

      id = R.id.buttonViewProductActionOutline;
      MaterialButton buttonViewProductActionOutline = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewProductActionOutline == null) {
        break missingId;
      }

      id = R.id.imageViewHeart;
      ImageView imageViewHeart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeart == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTag;
      TextView textViewTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewTag == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found, so a root of
      // another type throws ClassCastException here.
      return new WishlistItemBinding((ConstraintLayout) rootView, buttonViewProductAction, buttonViewProductActionOutline, imageViewHeart, imageViewProduct, textViewPrice, textViewTag, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
