/*
 * Click listener with two roles chosen by index. Index 0 launches the view model's
 * togglePhotoUiState block and calls e() on the photo adapter. Any other index flips the
 * subscription state of the selected size of the current product through the subscription
 * repository, then disables the clicked view.
 */
package com.dornedex.presentation.productcard.screen;

import android.view.View;

import com.dornedex.data.model.product.ProductFull;
import com.dornedex.data.model.product.ProductSize;
import com.dornedex.presentation.base.BaseViewModel;

public final class ProductCardPhotoClickListener implements View.OnClickListener {
   public final int index;
   public final ProductCardFragment fragment;

   public ProductCardPhotoClickListener(ProductCardFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.index) {
         case 0: {
            ProductCardViewModel viewModel = this.fragment.getViewModel();
            BaseViewModel.launch(viewModel, null, new ProductCardViewModel$togglePhotoUiState$1(viewModel, null), 1);
            this.fragment.getPhotoAdapter().e();
            break;
         }
         default: {
            ProductCardViewModel viewModel = this.fragment.getViewModel();
            ProductFull product = viewModel.getCurrentProduct();
            // With no current product or no selected size, nothing is sent, but the view below is
            // still disabled.
            if (product != null) {
               ProductSize size = product.selectedSize;
               if (size != null) {
                  // The new state is the inverse of the current one: a size with inSubscriptions
                  // true is sent with false, and the reverse.
                  boolean subscribe = !size.inSubscriptions;
                  long barcode = size.barcode;
                  viewModel.subscriptionRepository.notifySubscriptionChange(barcode, subscribe);
               }
            }

            view.setEnabled(false);
         }
      }

   }
}
