/*
 * Runs one of two fragment actions chosen by actionId. An id of 0 opens the FAQ detail page for
 * the public-offer theme through the view model and returns Unit; any other id returns the nav
 * args' fromCheckout value.
 */
package com.dornedex.presentation.profile.orders.list.order;

import com.dornedex.data.model.settings.SettingFaq;
import com.dornedex.data.model.settings.SettingFaqThemes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderActionFunction implements Function0<Object> {
    public final int actionId;
    public final OrderFragment fragment;

    public OrderActionFunction(OrderFragment orderFragment, int i) {
        this.actionId = i;
        fragment = orderFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionId;
        OrderFragment orderFragment = this.fragment;
        switch (i) {
            case 0:
                OrderViewModel viewModel = orderFragment.getViewModel();
                OrderDestinations orderDestinations = viewModel.destinations;
                SettingFaq settingFaqs2 = viewModel.sessionRepository.getSettingFaq();
                SettingFaqThemes settingFaqThemes2;
                // Falls back to FAQ id 40 when the settings carry no public offer id.
                int i2 = 40;
                // Example: settings with themes.publicOffer 7 navigate to
                // getFaqDetailDestination(7, 11); null settings or null themes send 40 instead.
                if (settingFaqs2 != null && (settingFaqThemes2 = settingFaqs2.themes) != null) {
                    i2 = settingFaqThemes2.publicOffer;
                }
                viewModel.navigate(orderDestinations.getFaqDetailDestination(i2, 11));
                return Unit.INSTANCE;
            default:
                // No navigation happens here; the caller receives the flag itself.
                return orderFragment.getNavArgs().fromCheckout;
        }
    }
}
