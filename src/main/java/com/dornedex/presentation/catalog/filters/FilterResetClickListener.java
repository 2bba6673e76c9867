/*
 * Click handler for the filter screen's reset control: it moves focus to the root view and then
 * resets every filter through the fragment's view model.
 */
package com.dornedex.presentation.catalog.filters;

import android.view.View;

public final class FilterResetClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public FilterResetClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FilterFragment filterFragment = this.fragment;
        // Focus goes to the root view before resetAll runs.
        filterFragment.getBinding().rootView.requestFocus();
        FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
        filterViewModel.resetAll();
    }
}
