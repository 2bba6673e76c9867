/*
 * Binds a product preview row, including a nested color indicator binding. Unlike the other
 * bindings here, the private constructor does the lookups itself. Each field is filled through
 * find, which throws NullPointerException with the resource name as soon as a child is missing, so
 * no partly built object is returned. bind only casts the root and calls the constructor.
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

/** Views of item_product_preview_vertical: one product row of an order. */
public final class ItemProductPreviewVerticalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final TextView textViewProductPrice;

  @NonNull
  public final TextView textViewProductTitle;

  @NonNull
  public final TextView textViewProductArticle;

  @NonNull
  public final TextView textViewProductCount;

  @NonNull
  public final TextView textViewCncDescription;

  /**
   * Holds a nested binding, not a view. The child with this id is located by find and then passed
   * to ItemColorIndicatorBinding.bind.
   */
  @NonNull
  public final ItemColorIndicatorBinding imageViewProductColor;

  @NonNull
  public final TextView textViewProductColor;

  @NonNull
  public final TextView textViewProductSize;

  /**
   * Lookups run in field order. The first missing child aborts construction with the exception
   * from find.
   */
  private ItemProductPreviewVerticalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.imageViewProduct = find(rootView, R.id.imageViewProduct);
    this.textViewProductPrice = find(rootView, R.id.textViewProductPrice);
    this.textViewProductTitle = find(rootView, R.id.textViewProductTitle);
    this.textViewProductArticle = find(rootView, R.id.textViewProductArticle);
    this.textViewProductCount = find(rootView, R.id.textViewProductCount);
    this.textViewCncDescription = find(rootView, R.id.textViewCncDescription);
    this.imageViewProductColor = ItemColorIndicatorBinding.bind(find(rootView, R.id.imageViewProductColor));
    this.textViewProductColor = find(rootView, R.id.textViewProductColor);
    this.textViewProductSize = find(rootView, R.id.textViewProductSize);
  }

  /**
   * Generic, so each call site's field type decides T. A view of the wrong type fails with
   * ClassCastException at that assignment. Never returns null.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPreviewVerticalBinding bind(@NonNull View rootView) {
    // No explicit null check here. A root that is not a ConstraintLayout throws ClassCastException
    // before any lookup.
    return new ItemProductPreviewVerticalBinding((ConstraintLayout) rootView);
  }
}
