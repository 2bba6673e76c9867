/*
 * Creates a new GeoCountryDataSource on each invoke from the view model's geo repository and the
 * search query in the captured params.
 */
package com.dornedex.presentation.countries;

import com.dornedex.domain.paging.GeoCountryDataSource;

import kotlin.jvm.functions.Function0;

public final class CountriesPagingProvider implements Function0 {
    public final CountriesDialogViewModel viewModel;
    public final CountriesDialogViewModel.LoadParams params;

    public CountriesPagingProvider(CountriesDialogViewModel viewModel, CountriesDialogViewModel.LoadParams params) {
        this.viewModel = viewModel;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        // params is fixed at construction, so a different query needs a new provider.
        return new GeoCountryDataSource(this.viewModel.getGeoRepository(), this.params.getSearchQuery());
    }
}
