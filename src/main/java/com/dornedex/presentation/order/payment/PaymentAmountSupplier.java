/*
 * Function0 whose behaviour is picked by index: 0 builds a PaymentTypeAdapter whose selection
 * callback is bound to the fragment, and any other value opens the FAQ on the payment-types theme
 * and returns Unit.
 */
package com.dornedex.presentation.order.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dornedex.data.model.settings.SettingFaq;
import com.dornedex.data.model.settings.SettingFaqThemes;
import com.dornedex.presentation.order.payment.adapter.PaymentTypeAdapter;

public final class PaymentAmountSupplier implements Function0 {
    public final int index;
    public final PaymentFragment fragment;

    public PaymentAmountSupplier(PaymentFragment paymentFragment, int i) {
        this.index = i;
        this.fragment = paymentFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaymentFragment fragment = this.fragment;
        // Any index other than 0, not just 1, takes the FAQ branch.
        switch (this.index) {
            case 0: {
                PaymentFragment.Companion companion = PaymentFragment.Companion;
                // Each invoke with index 0 creates a new adapter instance.
                return new PaymentTypeAdapter(new PaymentTypeSelectedCallback(fragment));
            }
            default: {
                PaymentFragment.Companion companion = PaymentFragment.Companion;
                PaymentViewModel viewModel = fragment.getViewModel();
                PaymentNavigator navigator = viewModel.navigator;
                SettingFaq faq = viewModel.settingsRepository.getFaqSettings();
                SettingFaqThemes themes;
                int themeId;
                // The theme id falls back to 72 when the settings or their themes are null; the
                // second argument to toFaq is 10 here, against 11 in PaymentAmountAction.
                if (faq != null && (themes = faq.themes) != null) {
                    themeId = themes.paymentTypesThemeId;
                } else {
                    themeId = 72;
                }
                viewModel.navigate(navigator.toFaq(themeId, 10));
                return Unit.INSTANCE;
            }
        }
    }
}
