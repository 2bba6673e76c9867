package com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting;

import android.content.DialogInterface;

import com.dornedex.presentation.base.BaseViewModel;

public final class ConfirmDeleteClickListener
implements DialogInterface.OnClickListener {
    public final ProfileDeletingFragment fragment;

    public ConfirmDeleteClickListener(ProfileDeletingFragment profileDeletingFragment) {
        this.fragment = profileDeletingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object properties = ProfileDeletingFragment.bindingProperties;
        ProfileDeletingViewModel viewModel = (ProfileDeletingViewModel) this.fragment.viewModel.getValue();
        // The deletion outcome is routed into mutableDeleteResult. The dialog is dismissed once
        // the launch call returns, not when the deletion finishes.
        BaseViewModel.launchLoadData(viewModel, viewModel.mutableDeleteResult, new ProfileDeletingViewModel$deleteProfile$1(viewModel, null));
        dialogInterface.dismiss();
    }
}
