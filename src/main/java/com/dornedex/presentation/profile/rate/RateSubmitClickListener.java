/*
 * Click handler that hides the keyboard and submits the rating. It reads the rating from the
 * dialog, the text from the input field and the current session profile. It then launches two view
 * model jobs, one publishing into mutableEvents and one into mutableErrors.
 */
package com.dornedex.presentation.profile.rate;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dornedex.data.model.profile.Profile;
import com.dornedex.databinding.FormScreenBinding;
import com.dornedex.extensions.FragmentExtKt;

public final class RateSubmitClickListener
implements View.OnClickListener {
    public final RateAppBottomDialog dialog;
    public final FormScreenBinding binding;

    public RateSubmitClickListener(RateAppBottomDialog rateAppBottomDialog, FormScreenBinding formScreenBinding) {
        this.dialog = rateAppBottomDialog;
        this.binding = formScreenBinding;
    }

    @Override
    public final void onClick(View view) {
        Object companion = RateAppBottomDialog.Companion;
        FormScreenBinding binding = this.binding;
        NestedScrollView scrollView = binding.scrollView;
        RateAppBottomDialog dialog = this.dialog;
        // The keyboard is hidden first, using the scroll view as the view to take it from.
        FragmentExtKt.hideKeyboard(dialog, scrollView);
        RateAppViewModel viewModel = (RateAppViewModel) dialog.viewModel.getValue();
        int rating = dialog.rating;
        // String.valueOf turns a null text into the string "null" instead of throwing.
        String description = String.valueOf(binding.inputField.getText());
        Profile profile = viewModel.sessionRepository.getProfile();
        // Both launches get the same rating copied above, so a later change to dialog.rating does
        // not alter this submission.
        viewModel.launchLoadDataFlow(viewModel.mutableEvents, new RateAppViewModel$sendRate$1(viewModel, description, profile, rating, null));
        viewModel.launchLoadDataFlow(viewModel.mutableErrors, new RateAppViewModel$sendRate$2(rating, viewModel, null));
    }
}
