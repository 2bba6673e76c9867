/*
 * Click listener that calls K with the value 3 on the fragment's bottom sheet behavior; the
 * clicked view is not used.
 */
package com.dornedex.presentation.productcard.screen;

import android.view.View;

public final class ProductCardExpandClickListener implements View.OnClickListener {
   public final ProductCardFragment fragment;

   public ProductCardExpandClickListener(ProductCardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.getBottomSheetBehavior().K(3);
   }
}
