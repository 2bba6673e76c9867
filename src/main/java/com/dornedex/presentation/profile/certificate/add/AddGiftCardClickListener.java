/*
 * Handles a click on the add-gift-card form by hiding the keyboard for the form layout, taking the
 * certificate number held by the fragment's view model, and starting the send request through
 * BaseViewModel.launchLoadData.
 */
package com.dornedex.presentation.profile.certificate.add;

public final class AddGiftCardClickListener implements android.view.View.OnClickListener {
    public final com.dornedex.presentation.profile.certificate.add.AddGiftCardBottomFragment fragment;

    public final com.dornedex.databinding.InputFormBinding binding;

    public AddGiftCardClickListener(com.dornedex.presentation.profile.certificate.add.AddGiftCardBottomFragment fragment, com.dornedex.databinding.InputFormBinding binding) {
        super();
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Hides the keyboard and sends the entered certificate number, if any
     */
    @java.lang.Override
    public final void onClick(android.view.View view) {
        kotlin.reflect.l<?>[] $$delegatedProperties = com.dornedex.presentation.profile.certificate.add.AddGiftCardBottomFragment.$$delegatedProperties;
        com.dornedex.extensions.FragmentExtKt.hideKeyboard(this.fragment, this.binding.formLayout);
        com.dornedex.presentation.profile.certificate.add.AddGiftCardViewModel viewModel = this.fragment.getViewModel();
        java.lang.String certificateNumber = viewModel.mutableCertificateNumber.d();
        // A null number ends the click with no request, but the keyboard has already been hidden
        // by then.
        if (certificateNumber == null) {
            return;
        }
        // The send coroutine gets the view model and the non-null number, and mutableResult is
        // passed as the target for its outcome.
        com.dornedex.presentation.base.BaseViewModel.launchLoadData(viewModel, viewModel.mutableResult, new com.dornedex.presentation.profile.certificate.add.AddGiftCardViewModel$sendCertificateNumber$1(viewModel, certificateNumber, null));
    }
}
