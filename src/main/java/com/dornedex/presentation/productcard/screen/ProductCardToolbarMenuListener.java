/*
 * Menu click listener for the product card toolbar. The share item records a share event with the
 * product's article and launches the shareProduct block; open_cart opens the cart. Any other item
 * id returns false.
 */
package com.dornedex.presentation.productcard.screen;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dornedex.R;
import com.dornedex.data.model.product.ProductFull;
import com.dornedex.presentation.base.BaseViewModel;

public final class ProductCardToolbarMenuListener implements Toolbar.h {
   public final ProductCardFragment fragment;

   public ProductCardToolbarMenuListener(ProductCardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      int itemId = item.getItemId();
      ProductCardFragment fragment = this.fragment;
      if (itemId == R.id.share) {
         ProductCardViewModel viewModel = fragment.getViewModel();
         ProductFull product = viewModel.getCurrentProduct();
         if (product == null) {
            // Share counts as handled even when no product is loaded yet; in that case nothing is
            // tracked or shared.
            return true;
         }
         viewModel.productAnalytics.trackShare(product.article);
         BaseViewModel.launch(viewModel, null, new ProductCardViewModel$shareProduct$1(viewModel, product, null), 3);
         return true;
      }
      if (itemId == R.id.open_cart) {
         fragment.getViewModel().openCart();
         return true;
      }
      // false reports the item as not handled by this listener.
      return false;
   }
}
