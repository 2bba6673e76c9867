/*
 * Click handler that has the buy form's view model navigate along the action from the buy form to
 * the timezone selection bottom sheet.
 */
package com.dornedex.presentation.catalog.giftcard.order;

import android.view.View;

import com.dornedex.R;
import com.dornedex.presentation.base.NavigationCommand;

public final class OpenTimezoneClickListener implements View.OnClickListener {
    public final GiftCardBuyFormFragment fragment;

    public OpenTimezoneClickListener(GiftCardBuyFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GiftCardBuyFormFragment.Companion companion = GiftCardBuyFormFragment.Companion;
        GiftCardBuyFormFragment fragment = this.fragment;
        GiftCardBuyViewModel viewModel = fragment.getViewModel();
        GiftCardDestinations destinations = viewModel.destinations;
        // getClass() throws NullPointerException when destinations is null, so navigation needs a
        // non-null destinations object; the action itself is built straight from the resource id.
        destinations.getClass();
        viewModel.navigate(new NavigationCommand.ToCommand(new androidx.navigation.a_2(R.id.action_giftCardBuyFormFragment_to_selectTimezoneBottomFragment), null, 14));
    }
}
