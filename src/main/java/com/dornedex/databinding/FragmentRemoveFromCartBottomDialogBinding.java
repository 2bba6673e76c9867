/*
 * Holds typed references to the children of a layout whose root is a ConstraintLayout, so callers
 * can reach them without repeated lookups. The static bind method is the entry point: it looks up
 * each child by id in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that id. Only when every lookup succeeds does it call the constructor,
 * which just stores the references, and getRoot then hands back the root that bind received. One
 * child, the color indicator, is wrapped in its own ItemColorIndicatorBinding instead of being
 * kept as a plain view.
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

public final class FragmentRemoveFromCartBottomDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageUrl;

  @NonNull
  public final ImageView imageViewShoppingCartBottom;

  @NonNull
  public final TextView textViewShoppingCartBottomPrice;

  @NonNull
  public final TextView textViewShoppingCartBottomTitle;

  @NonNull
  public final TextView textViewShoppingCartBottomSubtitle;

  /**
   * Unlike the other fields, this is a binding object for a nested layout rather than a view, so
   * the underlying views are reached through it.
   */
  @NonNull
  public final ItemColorIndicatorBinding imageViewShoppingCartBottomColor;

  @NonNull
  public final TextView textViewShoppingCartBottomColor;

  @NonNull
  public final View viewDot;

  @NonNull
  public final TextView textViewShoppingCartBottomSize;

  @NonNull
  public final MaterialButton buttonShoppingCartRemove;

  @NonNull
  public final MaterialButton buttonShoppingCartWishlist;

  @NonNull
  public final ImageView imageViewShoppingCartBottomClose;

  public FragmentRemoveFromCartBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageUrl,
      @NonNull ImageView imageViewShoppingCartBottom,
      @NonNull TextView textViewShoppingCartBottomPrice,
      @NonNull TextView textViewShoppingCartBottomTitle,
      @NonNull TextView textViewShoppingCartBottomSubtitle,
      @NonNull ItemColorIndicatorBinding imageViewShoppingCartBottomColor,
      @NonNull TextView textViewShoppingCartBottomColor,
      @NonNull View viewDot,
      @NonNull TextView textViewShoppingCartBottomSize,
      @NonNull MaterialButton buttonShoppingCartRemove,
      @NonNull MaterialButton buttonShoppingCartWishlist,
      @NonNull ImageView imageViewShoppingCartBottomClose) {
    this.rootView = rootView;
    this.imageUrl = imageUrl;
    this.imageViewShoppingCartBottom = imageViewShoppingCartBottom;
    this.textViewShoppingCartBottomPrice = textViewShoppingCartBottomPrice;
    this.textViewShoppingCartBottomTitle = textViewShoppingCartBottomTitle;
    this.textViewShoppingCartBottomSubtitle = textViewShoppingCartBottomSubtitle;
    this.imageViewShoppingCartBottomColor = imageViewShoppingCartBottomColor;
    this.textViewShoppingCartBottomColor = textViewShoppingCartBottomColor;
    this.viewDot = viewDot;
    this.textViewShoppingCartBottomSize = textViewShoppingCartBottomSize;
    this.buttonShoppingCartRemove = buttonShoppingCartRemove;
    this.buttonShoppingCartWishlist = buttonShoppingCartWishlist;
    this.imageViewShoppingCartBottomClose = imageViewShoppingCartBottomClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind was given, so this is the caller's own view tree and not a
    // copy.
    return rootView;
  }

  @NonNull
  public static FragmentRemoveFromCartBottomDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup just failed, which the lines after the block turn into a name.
    int id;
    // A null from any lookup breaks out of this block; control reaches the return inside it only
    // when all twelve children are found.
    missingId: {
      // Lookups run in field order, so if both imageUrl and viewDot were absent, the error would
      // name imageUrl.
      id = R.id.imageUrl;
      ImageView imageUrl = ViewBindings.findChildViewById(rootView, id);
      if (imageUrl == null) {
        break missingId;
      }

      id = R.id.imageViewShoppingCartBottom;
      ImageView imageViewShoppingCartBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShoppingCartBottom == null) {
        break missingId;
      }

      id = R.id.textViewShoppingCartBottomPrice;
      TextView textViewShoppingCartBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartBottomPrice == null) {
        break missingId;
      }

      id = R.id.textViewShoppingCartBottomTitle;
      TextView textViewShoppingCartBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartBottomTitle == null) {
        break missingId;
      }

      id = R.id.textViewShoppingCartBottomSubtitle;
      TextView textViewShoppingCartBottomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartBottomSubtitle == null) {
        break missingId;
      }

      id = R.id.imageViewShoppingCartBottomColor;
      // Fetched as a plain View because it is handed on to ItemColorIndicatorBinding.bind below
      // rather than stored directly.
      View imageViewShoppingCartBottomColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShoppingCartBottomColor == null) {
        break missingId;
      }
      // An exception thrown while binding the nested layout leaves this method directly instead of
      // going through missingId, so its message comes from that bind call.
      ItemColorIndicatorBinding binding_imageViewShoppingCartBottomColor = ItemColorIndicatorBinding.bind(imageViewShoppingCartBottomColor);

      id = R.id.textViewShoppingCartBottomColor;
      TextView textViewShoppingCartBottomColor = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartBottomColor == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.textViewShoppingCartBottomSize;
      TextView textViewShoppingCartBottomSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartBottomSize == null) {
        break missingId;
      }

      id = R.id.buttonShoppingCartRemove;
      MaterialButton buttonShoppingCartRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonShoppingCartRemove == null) {
        break missingId;
      }

      id = R.id.buttonShoppingCartWishlist;
      MaterialButton buttonShoppingCartWishlist = ViewBindings.findChildViewById(rootView, id);
      if (buttonShoppingCartWishlist == null) {
        break missingId;
      }

      id = R.id.imageViewShoppingCartBottomClose;
      ImageView imageViewShoppingCartBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShoppingCartBottomClose == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentRemoveFromCartBottomDialogBinding((ConstraintLayout) rootView, imageUrl, imageViewShoppingCartBottom, textViewShoppingCartBottomPrice, textViewShoppingCartBottomTitle, textViewShoppingCartBottomSubtitle, binding_imageViewShoppingCartBottomColor, textViewShoppingCartBottomColor, viewDot, textViewShoppingCartBottomSize, buttonShoppingCartRemove, buttonShoppingCartWishlist, imageViewShoppingCartBottomClose);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for a layout that lacks a required child, so callers
    // catching other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
