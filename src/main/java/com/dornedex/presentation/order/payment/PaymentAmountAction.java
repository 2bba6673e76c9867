/*
 * Callback that opens the FAQ on the bonuses theme: reads the theme id from the repository's FAQ
 * settings and hands the view model a navigate command built by its navigator.
 */
package com.dornedex.presentation.order.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dornedex.data.model.settings.SettingFaq;
import com.dornedex.data.model.settings.SettingFaqThemes;

public final class PaymentAmountAction implements Function0 {
    public final PaymentFragment fragment;

    public PaymentAmountAction(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaymentFragment.Companion companion = PaymentFragment.Companion;
        PaymentViewModel viewModel = this.fragment.getViewModel();
        PaymentNavigator navigator = viewModel.navigator;
        SettingFaq faq = viewModel.settingsRepository.getFaqSettings();
        SettingFaqThemes themes;
        int themeId;
        // Falls back to 40 when either the FAQ settings or their themes object is null.
        if (faq != null && (themes = faq.themes) != null) {
            themeId = themes.bonusesThemeId;
        } else {
            themeId = 40;
        }
        viewModel.navigate(navigator.toFaq(themeId, 11));
        return Unit.INSTANCE;
    }
}
