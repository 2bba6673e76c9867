/*
 * Binds the product header's seven TextViews through one loop instead of one lookup per field.
 * bind walks an id array, stores each found view at the same index, and fails on the first absent
 * id. The constructor then receives the views by index, so the array order decides which field
 * gets which view.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/**
 * The product card's header: title, tags, price with its old price, split payment and colour count.
 * The root, having an id, is passed twice, as the root and as constraintLayoutProductCollapsedPart.
 */
public final class ProductHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutProductCollapsedPart;

  @NonNull
  public final TextView textViewProductColors;

  @NonNull
  public final TextView textViewProductIsAvailableTag;

  @NonNull
  public final TextView textViewProductPrice;

  @NonNull
  public final TextView textViewProductPriceWithDiscount;

  @NonNull
  public final TextView textViewProductTag;

  @NonNull
  public final TextView textViewProductTitle;

  @NonNull
  public final TextView textViewSplit;

  public ProductHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutProductCollapsedPart,
      @NonNull TextView textViewProductColors, @NonNull TextView textViewProductIsAvailableTag,
      @NonNull TextView textViewProductPrice, @NonNull TextView textViewProductPriceWithDiscount,
      @NonNull TextView textViewProductTag, @NonNull TextView textViewProductTitle,
      @NonNull TextView textViewSplit) {
    this.rootView = rootView;
    this.constraintLayoutProductCollapsedPart = constraintLayoutProductCollapsedPart;
    this.textViewProductColors = textViewProductColors;
    this.textViewProductIsAvailableTag = textViewProductIsAvailableTag;
    this.textViewProductPrice = textViewProductPrice;
    this.textViewProductPriceWithDiscount = textViewProductPriceWithDiscount;
    this.textViewProductTag = textViewProductTag;
    this.textViewProductTitle = textViewProductTitle;
    this.textViewSplit = textViewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductHeaderBinding bind(@NonNull View rootView) {
    // This order must match both the views indices used at the constructor call and the
    // constructor's parameter order: index 0 is textViewProductColors and index 6 is
    // textViewSplit. Moving an id would put a different TextView in a field without any compile
    // error.
    int[] ids = {R.id.textViewProductColors, R.id.textViewProductIsAvailableTag, R.id.textViewProductPrice,
        R.id.textViewProductPriceWithDiscount, R.id.textViewProductTag, R.id.textViewProductTitle, R.id.textViewSplit};
    // The array is sized from ids, so adding an id grows it, but the constructor call still reads
    // only indices 0 to 6.
    TextView[] views = new TextView[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Each result is stored as a TextView, so a child of an unrelated type with that id fails
      // here with ClassCastException.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The message uses ids[i] from the current pass. For example, with textViewProductTag
        // missing, indices 0 to 3 are filled and the message names textViewProductTag.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root is cast once and reused for the first two constructor arguments. The cast throws
    // ClassCastException if the root is another view type.
    ConstraintLayout root = (ConstraintLayout) rootView;
    return new ProductHeaderBinding(root, root, views[0], views[1], views[2], views[3], views[4], views[5], views[6]);
  }
}
