/*
 * Dialog button listener that only dismisses the dialog it receives; the which index is ignored.
 */
package com.dornedex.presentation.profile;

import android.content.DialogInterface;

public final class ProfileDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        dialog.dismiss();
    }

}
