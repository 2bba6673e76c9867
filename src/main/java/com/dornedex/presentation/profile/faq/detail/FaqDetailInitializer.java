/*
 * Function0 that, when invoked, reads categoryId and parentCategoryId from the fragment's
 * navigation args and launches the view model's init coroutine with them through
 * BaseViewModel.launch, then returns Unit.
 */
package com.dornedex.presentation.profile.faq.detail;

import com.dornedex.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred setup for the FAQ detail screen: starts loading with categoryId and parentCategoryId
 * from the navigation args.
 */
public final class FaqDetailInitializer implements Function0 {
    public final FaqDetailFragment fragment;

    public FaqDetailInitializer(FaqDetailFragment faqDetailFragment) {
        fragment = faqDetailFragment;
    }

    @Override
    public final Object invoke() {
        FaqDetailFragment.Companion companion = FaqDetailFragment.INSTANCE;
        FaqDetailFragment faqDetailFragment = fragment;
        FaqDetailViewModel viewModel = faqDetailFragment.getViewModel();
        // The categoryId argument is passed on as the FAQ id.
        int faqId = faqDetailFragment.getArgs().getCategoryId();
        // The parentCategoryId argument becomes the section id. Unlike the categories initializer,
        // neither id is stored on the view model here.
        int sectionId = faqDetailFragment.getArgs().getParentCategoryId();
        BaseViewModel.launch(viewModel, null, new FaqDetailViewModel$init$1(viewModel, faqId, sectionId, null), 3);
        return Unit.INSTANCE;
    }
}
