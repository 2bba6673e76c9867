/*
 * Starts gift card order creation on click. It sets the view model's validity state, reads the
 * current order info and passes a createOrder task built from them to
 * BaseViewModel.launchLoadData, with mutableOrderCreation as its target.
 */
package com.dornedex.presentation.catalog.giftcard.order;

import android.view.View;

import com.dornedex.data.model.giftcard.order.GiftCardOrderInfo;
import com.dornedex.presentation.base.BaseViewModel;

public final class CreateOrderClickListener implements View.OnClickListener {
    public final GiftCardBuyFormFragment fragment;

    public CreateOrderClickListener(GiftCardBuyFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GiftCardBuyFormFragment.Companion companion = GiftCardBuyFormFragment.Companion;
        GiftCardBuyFormFragment fragment = this.fragment;
        // Runs before the null check below, so it happens even when the click then throws.
        fragment.getViewModel().mutableIsValid.j(false);
        GiftCardBuyViewModel viewModel = fragment.getViewModel();
        GiftCardOrderInfo giftCardOrder = viewModel.mutableGiftCardOrder.d();
        // A null order info fails the click with IllegalStateException, so no order request is
        // launched.
        if (giftCardOrder == null) {
            throw new IllegalStateException("Gift card info can't be null");
        }
        BaseViewModel.launchLoadData(viewModel, viewModel.mutableOrderCreation, new GiftCardBuyViewModel$createOrder$1(viewModel, giftCardOrder, null));
    }
}
