/*
 * Dialog button handler that only dismisses the dialog, whatever button index arrives.
 */
package com.dornedex.presentation.notifications;

import android.content.DialogInterface;

public final class ClearNotificationsDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
