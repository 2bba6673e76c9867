/*
 * Collects the views of a shopping-cart row: product image and colour indicator, title, subtitle,
 * price, size and count. It also holds the plus and minus buttons, wishlist and remove controls in
 * both text and icon form, and three Group objects. bind checks seventeen ids in a fixed order,
 * turns the colour child into a nested ItemColorIndicatorBinding, and passes everything to the
 * constructor, which only stores it. getRoot returns the stored root, and no field changes after
 * bind returns.
 */
package com.dornedex.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.button.MaterialButton;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemShoppingCartOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field holds a nested binding made from the child with this id, not the child view itself.
   */
  @NonNull
  public final ItemColorIndicatorBinding imageViewShoppingCartItemColor;

  @NonNull
  public final TextView textViewShoppingCartItemColor;

  @NonNull
  public final ImageView imageViewShoppingCartItem;

  @NonNull
  public final TextView textViewShoppingCartItemSubtitle;

  @NonNull
  public final TextView textViewShoppingCartItemPrice;

  @NonNull
  public final TextView textViewShoppingCartItemTitle;

  @NonNull
  public final TextView textViewShoppingItemCount;

  /**
   * There are two wishlist controls, a MaterialButton and the ImageButton below, each under its
   * own id. bind requires both to be present before it succeeds.
   */
  @NonNull
  public final MaterialButton buttonViewAddToWishList;

  @NonNull
  public final ImageButton iconButtonViewAddToWishlist;

  @NonNull
  public final ImageButton buttonShoppingCartItemMinus;

  @NonNull
  public final ImageButton buttonViewShoppingCartItemPlus;

  @NonNull
  public final TextView textViewShoppingCartItemSize;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references.
   * Setting visibility on any of these three groups therefore changes several views at once.
   */
  @NonNull
  public final Group groupCnc;

  @NonNull
  public final Group groupOldButtons;

  @NonNull
  public final Group groupCounter;

  /**
   * As with the wishlist pair, removal has an icon form here and a MaterialButton form in
   * buttonViewRemove, and bind requires both.
   */
  @NonNull
  public final ImageButton iconButtonViewRemove;

  @NonNull
  public final MaterialButton buttonViewRemove;

  /**
   * The constructor stores each argument unchanged. Many parameters share TextView, ImageButton,
   * Group or MaterialButton types, so swapping two arguments still compiles. Only the argument
   * order in bind's call keeps every field on the view it is named for.
   */
  public ItemShoppingCartOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ItemColorIndicatorBinding imageViewShoppingCartItemColor, @NonNull TextView textViewShoppingCartItemColor, @NonNull ImageView imageViewShoppingCartItem, @NonNull TextView textViewShoppingCartItemSubtitle, @NonNull TextView textViewShoppingCartItemPrice, @NonNull TextView textViewShoppingCartItemTitle, @NonNull TextView textViewShoppingItemCount, @NonNull MaterialButton buttonViewAddToWishList, @NonNull ImageButton iconButtonViewAddToWishlist, @NonNull ImageButton buttonShoppingCartItemMinus, @NonNull ImageButton buttonViewShoppingCartItemPlus, @NonNull TextView textViewShoppingCartItemSize, @NonNull Group groupCnc, @NonNull Group groupOldButtons, @NonNull Group groupCounter, @NonNull ImageButton iconButtonViewRemove, @NonNull MaterialButton buttonViewRemove) {
    this.rootView = rootView;
    this.imageViewShoppingCartItemColor = imageViewShoppingCartItemColor;
    this.textViewShoppingCartItemColor = textViewShoppingCartItemColor;
    this.imageViewShoppingCartItem = imageViewShoppingCartItem;
    this.textViewShoppingCartItemSubtitle = textViewShoppingCartItemSubtitle;
    this.textViewShoppingCartItemPrice = textViewShoppingCartItemPrice;
    this.textViewShoppingCartItemTitle = textViewShoppingCartItemTitle;
    this.textViewShoppingItemCount = textViewShoppingItemCount;
    this.buttonViewAddToWishList = buttonViewAddToWishList;
    this.iconButtonViewAddToWishlist = iconButtonViewAddToWishlist;
    this.buttonShoppingCartItemMinus = buttonShoppingCartItemMinus;
    this.buttonViewShoppingCartItemPlus = buttonViewShoppingCartItemPlus;
    this.textViewShoppingCartItemSize = textViewShoppingCartItemSize;
    this.groupCnc = groupCnc;
    this.groupOldButtons = groupOldButtons;
    this.groupCounter = groupCounter;
    this.iconButtonViewRemove = iconButtonViewRemove;
    this.buttonViewRemove = buttonViewRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartOrderBinding bind(@NonNull View rootView) {
    // When rootView is null, this throws with the parameter name before any lookup is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id;
    // Each break leaves id on the child that was just looked up and not found. For example, a row
    // missing groupOldButtons passes thirteen lookups and the nested bind, then the error names
    // groupOldButtons; the last three ids are never checked.
    missingId: {
      id = R.id.imageViewShoppingCartItemColor;
      // This child is kept as a plain View because it is only handed to
      // ItemColorIndicatorBinding.bind.
      View imageViewShoppingCartItemColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShoppingCartItemColor == null) {
        break missingId;
      }
      // The nested bind runs before the other sixteen lookups. An exception from it therefore
      // comes ahead of any missing-view error for the later ids.
      ItemColorIndicatorBinding binding_imageViewShoppingCartItemColor = ItemColorIndicatorBinding.bind(imageViewShoppingCartItemColor);

      id = R.id.textViewShoppingCartItemColor;
      TextView textViewShoppingCartItemColor = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartItemColor == null) {
        break missingId;
      }

      id = R.id.imageViewShoppingCartItem;
      ImageView imageViewShoppingCartItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShoppingCartItem == null) {
        break missingId;
      }

      id = R.id.textViewShoppingCartItemSubtitle;
      TextView textViewShoppingCartItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartItemSubtitle == null) {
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

      id = R.id.textViewShoppingItemCount;
      TextView textViewShoppingItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingItemCount == null) {
        break missingId;
      }

      id = R.id.buttonViewAddToWishList;
      MaterialButton buttonViewAddToWishList = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAddToWishList == null) {
        break missingId;
      }

      id = R.id.iconButtonViewAddToWishlist;
      ImageButton iconButtonViewAddToWishlist = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonViewAddToWishlist == null) {
        break missingId;
      }

      id = R.id.buttonShoppingCartItemMinus;
      ImageButton buttonShoppingCartItemMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonShoppingCartItemMinus == null) {
        break missingId;
      }

      id = R.id.buttonViewShoppingCartItemPlus;
      ImageButton buttonViewShoppingCartItemPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewShoppingCartItemPlus == null) {
        break missingId;
      }

      id = R.id.textViewShoppingCartItemSize;
      TextView textViewShoppingCartItemSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartItemSize == null) {
        break missingId;
      }

      id = R.id.groupCnc;
      // A Group is a ConstraintLayout helper with its own id, so it is found the same way as a
      // visible child.
      Group groupCnc = ViewBindings.findChildViewById(rootView, id);
      if (groupCnc == null) {
        break missingId;
      }

      id = R.id.groupOldButtons;
      Group groupOldButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupOldButtons == null) {
        break missingId;
      }

      id = R.id.groupCounter;
      Group groupCounter = ViewBindings.findChildViewById(rootView, id);
      if (groupCounter == null) {
        break missingId;
      }

      id = R.id.iconButtonViewRemove;
      ImageButton iconButtonViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonViewRemove == null) {
        break missingId;
      }

      id = R.id.buttonViewRemove;
      MaterialButton buttonViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewRemove == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ItemShoppingCartOrderBinding((ConstraintLayout) rootView, binding_imageViewShoppingCartItemColor, textViewShoppingCartItemColor, imageViewShoppingCartItem, textViewShoppingCartItemSubtitle, textViewShoppingCartItemPrice, textViewShoppingCartItemTitle, textViewShoppingItemCount, buttonViewAddToWishList, iconButtonViewAddToWishlist, buttonShoppingCartItemMinus, buttonViewShoppingCartItemPlus, textViewShoppingCartItemSize, groupCnc, groupOldButtons, groupCounter, iconButtonViewRemove, buttonViewRemove);
    }
    // This line is reached only through a break. The int id becomes a resource name so the message
    // says which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
