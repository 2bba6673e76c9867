package com.dornedex.extensions;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * Defers the dialog's show handling to a main-thread post so it runs after the onShow dispatch
 * returns.
 */
public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final BottomSheetSetup dialogHandler;

    public DialogShowListener2(BottomSheetSetup bottomSheetSetup) {
        this.dialogHandler = bottomSheetSetup;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(final DialogInterface dialogInterface) {
        // The posted task gets the dialog and the setup handler. It runs on the main looper even
        // if onShow was delivered elsewhere.
        new Handler(Looper.getMainLooper()).post(new androidx.media3.common.util.c(8, dialogInterface, this.dialogHandler));
    }
}
