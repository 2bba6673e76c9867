package com.dornedex.extensions;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dornedex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Defers the dialog's show handling to a main-thread post so it runs after the onShow dispatch
 * returns.
 */
public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final Function2<FrameLayout, BottomSheetBehavior<?>, Unit> dialogHandler;

    public DialogShowListener2(Function2<FrameLayout, BottomSheetBehavior<?>, Unit> bottomSheetSetup) {
        this.dialogHandler = bottomSheetSetup;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(final DialogInterface dialogInterface) {
        // The posted task gets the dialog and the setup handler. It runs on the main looper even
        // if onShow was delivered elsewhere. What androidx.media3.common.util.c's case 8 (merged
        // library Runnables, not in the build) does, done here: only a BottomSheetDialog with its
        // sheet view gets the setup.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (dialogInterface instanceof BottomSheetDialog) {
                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
                FrameLayout layout = dialog.findViewById(R.id.design_bottom_sheet);
                if (layout != null) {
                    this.dialogHandler.invoke(layout, dialog.getBehavior());
                }
            }
        });
    }
}
