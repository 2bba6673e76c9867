/*
 * Gathers the views of a ConstraintLayout row that shows a product: image, title, subtitle, price,
 * colour, size, a checkbox, a reason title, a veil image and a delimiter. bind resolves twelve
 * child ids in turn and wraps one of them in a nested ItemColorIndicatorBinding. It then hands
 * everything to the constructor, which only stores it, and getRoot returns the stored root. All
 * fields are final, so a binding's references never change after bind returns.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemReturnSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewShoppingCartItem;

  @NonNull
  public final TextView textViewShoppingCartItemPrice;

  @NonNull
  public final TextView textViewShoppingCartItemTitle;

  @NonNull
  public final TextView textViewShoppingCartItemSubtitle;

  /**
   * This field holds a nested binding built from the child with id imageViewShoppingCartItemColor,
   * not the child view itself.
   */
  @NonNull
  public final ItemColorIndicatorBinding imageViewShoppingCartItemColor;

  @NonNull
  public final ImageView imageViewImage;

  @NonNull
  public final TextView textViewShoppingCartItemColor;

  @NonNull
  public final TextView textViewShoppingCartItemSize;

  @NonNull
  public final MaterialCheckBox checkBoxSelectProduct;

  @NonNull
  public final TextView textViewReasonTitle;

  @NonNull
  public final ImageView imageViewVeil;

  /**
   * The field is typed as plain View, so whatever view class carries this id is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View delimiter;

  /**
   * The constructor stores the arguments exactly as given and checks nothing. bind is the path
   * that verifies each view exists. Several parameters share the TextView and ImageView types, so
   * a call that swaps two of them still compiles; only the argument order in bind keeps each field
   * matched to the right view.
   */
  public ItemReturnSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewShoppingCartItem,
      @NonNull TextView textViewShoppingCartItemPrice,
      @NonNull TextView textViewShoppingCartItemTitle,
      @NonNull TextView textViewShoppingCartItemSubtitle,
      @NonNull ItemColorIndicatorBinding imageViewShoppingCartItemColor,
      @NonNull ImageView imageViewImage,
      @NonNull TextView textViewShoppingCartItemColor,
      @NonNull TextView textViewShoppingCartItemSize,
      @NonNull MaterialCheckBox checkBoxSelectProduct,
      @NonNull TextView textViewReasonTitle,
      @NonNull ImageView imageViewVeil, @NonNull View delimiter) {
    this.rootView = rootView;
    this.imageViewShoppingCartItem = imageViewShoppingCartItem;
    this.textViewShoppingCartItemPrice = textViewShoppingCartItemPrice;
    this.textViewShoppingCartItemTitle = textViewShoppingCartItemTitle;
    this.textViewShoppingCartItemSubtitle = textViewShoppingCartItemSubtitle;
    this.imageViewShoppingCartItemColor = imageViewShoppingCartItemColor;
    this.imageViewImage = imageViewImage;
    this.textViewShoppingCartItemColor = textViewShoppingCartItemColor;
    this.textViewShoppingCartItemSize = textViewShoppingCartItemSize;
    this.checkBoxSelectProduct = checkBoxSelectProduct;
    this.textViewReasonTitle = textViewReasonTitle;
    this.imageViewVeil = imageViewVeil;
    this.delimiter = delimiter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * bind checks the ids in declaration order and stops at the first one that is absent. Each
   * result is assigned to its declared type, so a child of a different class that has a matching
   * id fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static ItemReturnSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it holds the id that was not
    // found. For example, if checkBoxSelectProduct is absent, the eight lookups before it succeed
    // and the error names checkBoxSelectProduct; the three lookups after it never run.
    missingId: {
      id = R.id.imageViewShoppingCartItem;
      ImageView imageViewShoppingCartItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShoppingCartItem == null) {
        break missingId;
      }

      id = R.id.textViewShoppingCartItemPrice;
      TextView textViewShoppingCartItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartItemPrice == null) {
        break missingId;
      }

      id = R.id.textViewShoppingCartItemTitle;
      TextView textViewShoppingCartItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartItemTitle == null) {
        break missingId;
      }

      id = R.id.textViewShoppingCartItemSubtitle;
      TextView textViewShoppingCartItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartItemSubtitle == null) {
        break missingId;
      }

      id = R.id.imageViewShoppingCartItemColor;
      // The child is fetched as a plain View because only the nested binding needs it, and it is
      // not stored directly.
      View imageViewShoppingCartItemColorView = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShoppingCartItemColorView == null) {
        break missingId;
      }
      // This call runs before the remaining seven lookups. Anything thrown inside
      // ItemColorIndicatorBinding.bind therefore surfaces ahead of a missing-view error for
      // imageViewImage or any later id.
      ItemColorIndicatorBinding imageViewShoppingCartItemColor = ItemColorIndicatorBinding.bind(imageViewShoppingCartItemColorView);

      id = R.id.imageViewImage;
      ImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      id = R.id.textViewShoppingCartItemColor;
      TextView textViewShoppingCartItemColor = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartItemColor == null) {
        break missingId;
      }

      id = R.id.textViewShoppingCartItemSize;
      TextView textViewShoppingCartItemSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartItemSize == null) {
        break missingId;
      }

      id = R.id.checkBoxSelectProduct;
      MaterialCheckBox checkBoxSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectProduct == null) {
        break missingId;
      }

      id = R.id.textViewReasonTitle;
      TextView textViewReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReasonTitle == null) {
        break missingId;
      }

      id = R.id.imageViewVeil;
      ImageView imageViewVeil = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVeil == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is some other kind of
      // view.
      return new ItemReturnSelectionBinding((ConstraintLayout) rootView, imageViewShoppingCartItem, textViewShoppingCartItemPrice, textViewShoppingCartItemTitle, textViewShoppingCartItemSubtitle, imageViewShoppingCartItemColor, imageViewImage, textViewShoppingCartItemColor, textViewShoppingCartItemSize, checkBoxSelectProduct, textViewReasonTitle, imageViewVeil, delimiter);
    }
    // This line is reached only through a break from the block above. getResourceName converts the
    // failing int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
