/*
 * Click listener chosen by index: 0 calls navigateWith on the view model with true as its second
 * argument and null for the rest, and any other index opens the collaboration screen.
 */
package com.dornedex.presentation.productcard.screen;

import android.view.View;

import com.dornedex.presentation.base.BaseViewModel;

public final class ProductCardRetryClickListener implements View.OnClickListener {
   public final int index;
   public final ProductCardFragment fragment;

   public ProductCardRetryClickListener(ProductCardFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.index) {
         case 0:
            this.fragment.getViewModel().navigateWith(null, true, null, null);
            break;
         default:
            this.fragment.getViewModel().openCollaboration();
      }

   }
}
