/*
 * Dialog button handler that only dismisses the dialog. Unlike ConfirmDeleteClickListener, it
 * starts no deletion work on the view model.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting;

import android.content.DialogInterface;

public final class CancelDeleteClickListener
implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object properties = ProfileDeletingFragment.bindingProperties;
        dialogInterface.dismiss();
    }
}
