/*
 * Function0 callback that submits the rating the same way RateSubmitClickListener does, but
 * without hiding the keyboard. It takes the dialog's rating, the input text and the session
 * profile, then launches both sendRate jobs on the view model.
 */
package com.dornedex.presentation.profile.rate;

import com.dornedex.data.model.profile.Profile;
import com.dornedex.databinding.FormScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendRateAction
implements Function0 {
    public final RateAppBottomDialog dialog;
    public final FormScreenBinding binding;

    public SendRateAction(RateAppBottomDialog rateAppBottomDialog, FormScreenBinding formScreenBinding) {
        this.dialog = rateAppBottomDialog;
        this.binding = formScreenBinding;
    }

    @Override
    public final Object invoke() {
        Object companion = RateAppBottomDialog.Companion;
        RateAppBottomDialog dialog = this.dialog;
        RateAppViewModel viewModel = (RateAppViewModel) dialog.viewModel.getValue();
        int rating = dialog.rating;
        // String.valueOf keeps a null text from throwing and yields "null" instead.
        String description = String.valueOf(this.binding.inputField.getText());
        Profile profile = viewModel.sessionRepository.getProfile();
        viewModel.launchLoadDataFlow(viewModel.mutableEvents, new RateAppViewModel$sendRate$1(viewModel, description, profile, rating, null));
        viewModel.launchLoadDataFlow(viewModel.mutableErrors, new RateAppViewModel$sendRate$2(rating, viewModel, null));
        // Unit.INSTANCE is returned because the Function0 result is used as Kotlin Unit.
        return Unit.INSTANCE;
    }
}
