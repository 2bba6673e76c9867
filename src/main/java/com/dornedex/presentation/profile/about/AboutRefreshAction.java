package com.dornedex.presentation.profile.about;

import com.dornedex.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class AboutRefreshAction implements Function0<Unit> {

    public final AboutFragment fragment;

    public AboutRefreshAction(final AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        KProperty<Object>[] delegatedProperties = AboutFragment.delegatedProperties;
        AboutViewModel viewModel = (AboutViewModel) fragment.viewModel.getValue();
        // Each invoke starts a new getAbout request through launchRequest, with mutable as its
        // target. The return value is always Unit.
        BaseViewModel.launchRequest(viewModel, viewModel.getMutable(), new AboutViewModel$getAbout$1(viewModel, null));
        return Unit.INSTANCE;
    }

}
