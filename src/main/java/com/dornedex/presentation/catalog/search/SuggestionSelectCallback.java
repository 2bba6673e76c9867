/*
 * Deferred handler for choosing a search suggestion: it opens the catalog through the view model,
 * with the captured query and the suggestion's title as the term.
 */
package com.dornedex.presentation.catalog.search;

import com.dornedex.data.model.search.ui.SearchItemUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuggestionSelectCallback implements Function0 {
    public final SearchItemUi item;
    public final String query;
    public final CatalogSearchViewModel viewModel;

    public SuggestionSelectCallback(CatalogSearchViewModel catalogSearchViewModel, String query, SearchItemUi searchItemUi) {
        this.viewModel = catalogSearchViewModel;
        this.query = query;
        this.item = searchItemUi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The item is cast to SearchItemUi.Suggestion at invoke time, so any other subtype throws
        // ClassCastException.
        String categoryTitle = ((SearchItemUi.Suggestion) this.item).title;
        this.viewModel.navigateToCatalog(null, this.query, categoryTitle, null);
        return Unit.INSTANCE;
    }
}
