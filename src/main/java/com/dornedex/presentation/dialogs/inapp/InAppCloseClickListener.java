package com.dornedex.presentation.dialogs.inapp;

import android.view.View;

import com.dornedex.presentation.base.BaseViewModel;

import kotlin.reflect.l;

/**
 * Close button handler for the in-app dialog.
 */
public final class InAppCloseClickListener implements View.OnClickListener {
    public final InAppDialogFragment fragment;

    public InAppCloseClickListener(final InAppDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        l<Object>[] delegatedProperties = InAppDialogFragment.$$delegatedProperties;
        InAppDialogFragment inAppDialogFragment = this.fragment;
        // Navigation is requested before the close coroutine is launched. The coroutine runs
        // asynchronously, so it may finish after navigation has started.
        BaseViewModel.navigateWith(inAppDialogFragment.getViewModel(), null, false, null, 15);
        InAppViewModel viewModel = inAppDialogFragment.getViewModel();
        viewModel.getClass();
        BaseViewModel.launchCoroutine(viewModel, null, new InAppViewModel$clickOnCloseButton$1(viewModel, null), 3);
    }
}
