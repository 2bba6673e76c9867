/*
 * Deferred navigation: invoking it asks CatalogSearchViewModel to open the catalog with the query
 * and term captured at construction, passes null for the first and last arguments, and returns
 * Unit.
 */
package com.dornedex.presentation.catalog.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchTermSubmitCallback implements Function0 {
    public final String query;
    public final String term;
    public final CatalogSearchViewModel viewModel;

    public SearchTermSubmitCallback(CatalogSearchViewModel catalogSearchViewModel, String query, String term) {
        this.viewModel = catalogSearchViewModel;
        this.query = query;
        this.term = term;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.navigateToCatalog(null, this.query, this.term, null);
        return Unit.INSTANCE;
    }
}
