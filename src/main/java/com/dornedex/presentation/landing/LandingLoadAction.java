/*
 * Loads the landing page as a no-argument callback. It copies the landing id from the fragment's
 * navigation arguments into the view model's current page, then starts the load into the landing
 * result.
 */
package com.dornedex.presentation.landing;

import com.dornedex.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LandingLoadAction implements Function0 {
    public final LandingFragment fragment;

    public LandingLoadAction(final LandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LandingFragment.Companion companion = LandingFragment.companion;
        LandingFragment landingFragment = this.fragment;
        LandingViewModel viewModel = landingFragment.getViewModel();
        // Stored first so that the load below and any later reads of currentPage use the same id.
        viewModel.currentPage = ((LandingFragmentArgs) landingFragment.navArgs.getValue()).landingId;
        BaseViewModel.launchLoadData(viewModel, viewModel.landingResult, new LandingViewModel$getLanding$1(viewModel, viewModel.currentPage, null));
        return Unit.INSTANCE;
    }
}
