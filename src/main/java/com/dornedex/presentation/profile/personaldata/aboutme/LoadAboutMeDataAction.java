/*
 * Kotlin no-argument callback that starts two loading jobs on the About Me view model: profile
 * data into profileDataState and all sizes into allSizesState.
 */
package com.dornedex.presentation.profile.personaldata.aboutme;

import com.dornedex.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadAboutMeDataAction implements Function0 {
    public final AboutMeFragment fragment;

    public LoadAboutMeDataAction(final AboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Read once so both jobs target the same view model.
        AboutMeViewModel viewModel = this.fragment.getViewModel();
        BaseViewModel.launchLoading(viewModel, viewModel.profileDataState, new AboutMeViewModel$loadProfileData$1(viewModel, null));
        BaseViewModel.launchLoading(viewModel, viewModel.allSizesState, new AboutMeViewModel$loadAllSizes$1(viewModel, null));
        return Unit.INSTANCE;
    }
}
