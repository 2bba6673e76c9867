/*
 * Binds a ConstraintLayout row for a subscribed product: product image, tag, title, price, size,
 * an action button and a delete image. bind resolves the seven child ids in that order and stops
 * at the first missing one. It passes the found views, with the cast root, to the constructor, and
 * getRoot returns that root.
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

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final TextView textViewTag;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewSize;

  /**
   * The lookup result is cast to MaterialButton at the call site. A plain Button registered under
   * this id would therefore fail with ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonViewProductAction;

  @NonNull
  public final ImageView imageDeleteSubscription;

  /**
   * The constructor assigns each parameter as passed. Four TextView parameters sit side by side,
   * so a call that swaps them still compiles; bind's argument order is what keeps fields and views
   * matched.
   */
  public ItemSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewProduct,
      @NonNull TextView textViewTag,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewPrice,
      @NonNull TextView textViewSize,
      @NonNull MaterialButton buttonViewProductAction,
      @NonNull ImageView imageDeleteSubscription) {
    this.rootView = rootView;
    this.imageViewProduct = imageViewProduct;
    this.textViewTag = textViewTag;
    this.textViewTitle = textViewTitle;
    this.textViewPrice = textViewPrice;
    this.textViewSize = textViewSize;
    this.buttonViewProductAction = buttonViewProductAction;
    this.imageDeleteSubscription = imageDeleteSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the last id tried. For a row without textViewPrice, the three
    // earlier lookups succeed and the message names textViewPrice.
    missingId: {
      id = R.id.imageViewProduct;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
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

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      TextView textViewSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewSize == null) {
        break missingId;
      }

      id = R.id.buttonViewProductAction;
      MaterialButton buttonViewProductAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewProductAction == null) {
        break missingId;
      }

      id = R.id.imageDeleteSubscription;
      ImageView imageDeleteSubscription = ViewBindings.findChildViewById(rootView, id);
      if (imageDeleteSubscription == null) {
        break missingId;
      }

      // A ClassCastException results if the root is not a ConstraintLayout.
      return new ItemSubscriptionBinding((ConstraintLayout) rootView, imageViewProduct, textViewTag, textViewTitle, textViewPrice, textViewSize, buttonViewProductAction, imageDeleteSubscription);
    }
    // getResourceName yields a package:id/entry string, so the message is readable instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
