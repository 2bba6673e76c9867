/*
 * A no-argument Kotlin function that, when invoked, has the buy form's view model navigate to an
 * FAQ detail page picked from the session settings, then returns Unit.
 */
package com.dornedex.presentation.catalog.giftcard.order;

import com.dornedex.data.model.settings.AppSettings;
import com.dornedex.data.model.settings.FaqThemes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultTimezoneFunction implements Function0 {
    public final GiftCardBuyFormFragment fragment;

    public DefaultTimezoneFunction(GiftCardBuyFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        GiftCardBuyFormFragment.Companion companion = GiftCardBuyFormFragment.Companion;
        GiftCardBuyFormFragment fragment = this.fragment;
        GiftCardBuyViewModel viewModel = fragment.getViewModel();
        GiftCardDestinations destinations = viewModel.destinations;
        AppSettings settingFaq = viewModel.sessionRepository.getSettings();
        FaqThemes themes;
        int faqId;
        // Uses the privacyPolicy id from the settings' themes; if either the settings or their
        // themes are null, the fixed id below is used instead.
        if (settingFaq != null && (themes = settingFaq.themes) != null) {
            faqId = themes.privacyPolicy;
        } else {
            // Fallback page id when settings are not available
            faqId = 41;
        }
        viewModel.navigate(destinations.faqDetailDestination(faqId));
        return Unit.INSTANCE;
    }
}
