/*
 * Click listener that asks the fragment's view model to open the size tutorial, passing the bottom
 * navigation stack from the fragment's navigation arguments.
 */
package com.dornedex.presentation.productcard.screen;

import android.view.View;

public final class ProductCardActionClickListener implements View.OnClickListener {
   public final ProductCardFragment fragment;

   public ProductCardActionClickListener(ProductCardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ProductCardFragment fragment = this.fragment;
      fragment.getViewModel().openSizeTutorial(fragment.getNavArgs().getBottomNavigationStack());
   }
}
