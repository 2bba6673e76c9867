/*
 * Wraps a fragment as a Kotlin no-argument function so the FAQ load can be handed over and run
 * later, and each invoke starts a new load.
 */
package com.dornedex.presentation.profile.faq;

/**
 * Starts loading the FAQ data through the fragment's view model
 */
public final class FaqInitAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final com.dornedex.presentation.profile.faq.FaqFragment fragment;

    public FaqInitAction(com.dornedex.presentation.profile.faq.FaqFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @java.lang.Override
    public final kotlin.Unit invoke() {
        final com.dornedex.presentation.profile.faq.FaqFragment.Companion companion = FaqFragment.Companion;
        final com.dornedex.presentation.profile.faq.FaqViewModel viewModel = this.fragment.getViewModel();
        // The categories state is passed as the target the load writes into.
        viewModel.launchLoadDataInto(viewModel.getCategoriesState(), new com.dornedex.presentation.profile.faq.FaqViewModel$init$1(viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
