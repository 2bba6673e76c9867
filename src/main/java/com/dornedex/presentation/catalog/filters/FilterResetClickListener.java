package com.dornedex.presentation.catalog.filters;

import android.view.View;

import com.dornedex.presentation.base.BaseViewModel;

/**
 * Resets all filters of the held fragment when clicked.
 */
public final class FilterResetClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public FilterResetClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FilterFragment.Companion companion = FilterFragment.Companion;
        FilterFragment filterFragment = this.fragment;
        // Focus moves to the root view before the reset coroutine is launched.
        filterFragment.getViewBinding().rootView.requestFocus();
        FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
        filterViewModel.getClass();
        BaseViewModel.launchCoroutine$default(filterViewModel, null, new FilterViewModel$resetAll$1(filterViewModel, null), 1);
    }
}
