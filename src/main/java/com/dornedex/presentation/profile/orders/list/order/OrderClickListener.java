/*
 * Click handler for two order-screen buttons chosen by actionId. An id of 0 cancels the order and
 * records a refund analytic event through view-model coroutines; any other id navigates via
 * navigateWith with its default arguments.
 */
package com.dornedex.presentation.profile.orders.list.order;

import android.view.View;

import com.dornedex.presentation.base.BaseViewModel;

public final class OrderClickListener implements View.OnClickListener {
    public final int actionId;
    public final OrderFragment fragment;

    public OrderClickListener(OrderFragment orderFragment, int i) {
        this.actionId = i;
        fragment = orderFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionId;
        OrderFragment orderFragment = this.fragment;
        switch (i) {
            case 0:
                OrderViewModel viewModel = orderFragment.getViewModel();
                // Launched in this order: the cancel coroutine first, then the refund analytic
                // one.
                BaseViewModel.launchCoroutine$default(viewModel, null, new OrderViewModel$cancelOrder$1(viewModel, null), 3);
                OrderViewModel analyticsViewModel = orderFragment.getViewModel();
                BaseViewModel.launchCoroutine$default(analyticsViewModel, null, new OrderViewModel$refundEventAnalytic$1(analyticsViewModel, null), 3);
                break;
            default:
                BaseViewModel.navigateWith$default(orderFragment.getViewModel(), null, false, null, 15);
                break;
        }
    }
}
