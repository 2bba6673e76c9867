/*
 * Handles the landing button click by passing the button's label, and the link captured from the
 * landing item, to the view model's button coroutine.
 */
package com.dornedex.presentation.landing;

import android.view.View;
import android.widget.TextView;

import com.dornedex.data.model.landing.LandingInfo;
import com.dornedex.databinding.FragmentLandingBinding;
import com.dornedex.presentation.base.BaseViewModel;

public final class LandingButtonClickListener implements View.OnClickListener {
    public final LandingFragment fragment;

    public final FragmentLandingBinding binding;

    public final LandingInfo landingItem;

    public LandingButtonClickListener(final LandingFragment fragment, final FragmentLandingBinding binding, final LandingInfo landingInfo) {
        this.fragment = fragment;
        this.binding = binding;
        this.landingItem = landingInfo;
    }

    @Override
    public final void onClick(View view) {
        LandingFragment.Companion companion = LandingFragment.companion;
        LandingViewModel viewModel = this.fragment.getViewModel();
        // The clicked view must be a TextView; its current text, not a stored value, is what gets
        // sent.
        String buttonText = ((TextView) view).getText().toString();
        String link = this.landingItem.button.link;
        // Throws NullPointerException if the view model is null, before any coroutine starts.
        viewModel.getClass();
        BaseViewModel.launchCoroutine(viewModel, null, new LandingViewModel$onButtonClicked$1(buttonText, viewModel, link, null), 3);
    }
}
