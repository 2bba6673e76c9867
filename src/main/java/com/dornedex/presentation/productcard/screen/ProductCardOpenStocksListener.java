/*
 * Click listener that passes a new ProductCardViewModel$openStocks$1, built on the fragment's view
 * model, to BaseViewModel.launch with null and 3 as the other arguments; the clicked view is not
 * used.
 */
package com.dornedex.presentation.productcard.screen;

import android.view.View;

import com.dornedex.presentation.base.BaseViewModel;

public final class ProductCardOpenStocksListener implements View.OnClickListener {
   public final ProductCardFragment fragment;

   public ProductCardOpenStocksListener(ProductCardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ProductCardViewModel viewModel = this.fragment.getViewModel();
      BaseViewModel.launch(viewModel, null, new ProductCardViewModel$openStocks$1(viewModel, null), 3);
   }
}
