/*
 * Function0 that, when invoked, copies the fragment's categoryId argument into its view model's
 * selectedCategoryId and starts the view model's init coroutine on launchContext with that id,
 * then returns Unit.
 */
package com.dornedex.presentation.profile.faq.categories;

import com.dornedex.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FaqCategoriesInitializer implements Function0 {
    public final FaqCategoriesFragment fragment;

    public FaqCategoriesInitializer(FaqCategoriesFragment faqCategoriesFragment) {
        fragment = faqCategoriesFragment;
    }

    @Override
    public final Object invoke() {
        FaqCategoriesFragment.Companion companion = FaqCategoriesFragment.INSTANCE;
        FaqCategoriesFragment faqCategoriesFragment = fragment;
        FaqCategoriesViewModel viewModel = faqCategoriesFragment.getViewModel();
        // The chained assignment stores the id on the view model and also passes the same value to
        // the coroutine below.
        int categoryId = viewModel.selectedCategoryId = faqCategoriesFragment.getArgs().categoryId;
        BaseViewModel.launchWithContext(viewModel, viewModel.launchContext, new FaqCategoriesViewModel$init$1(viewModel, categoryId, null));
        return Unit.INSTANCE;
    }
}
