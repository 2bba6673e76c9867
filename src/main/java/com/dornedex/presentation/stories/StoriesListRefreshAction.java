/*
 * Function0 that reloads the stories list: it gets the view model from the StoriesListFragment f$0
 * and starts a load that writes into that view model's mutable stories holder, then returns
 * Unit.INSTANCE.
 */
package com.dornedex.presentation.stories;

import com.dornedex.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class StoriesListRefreshAction implements Function0 {
    public final /* synthetic */ StoriesListFragment f$0;

    public /* synthetic */ StoriesListRefreshAction(StoriesListFragment storiesListFragment) {
        this.f$0 = storiesListFragment;
    }

    @Override
    public final Object invoke() {
        StoriesListFragment.Companion companion = StoriesListFragment.Companion;
        // The view model is read through getViewModel() on every call.
        StoriesListViewModel storiesListViewModel = this.f$0.getViewModel();
        // The target holder and the loading block both come from the same view model instance, so
        // the results land in the list that this view model exposes.
        storiesListViewModel.launchLoadDataInto(storiesListViewModel.getMutableStories(), new StoriesListViewModel$getStoriesList$1(storiesListViewModel, null));
        return Unit.INSTANCE;
    }
}
