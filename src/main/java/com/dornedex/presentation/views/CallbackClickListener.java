/*
 * A click listener whose behaviour is chosen by the mode given at construction. Mode 0 calls the
 * stored callback directly, and any other value hands the callback and clicked view to
 * SpasiboBonusesButtonCompositeView.a.
 */
package com.dornedex.presentation.views;

import android.view.View;

import kotlin.jvm.functions.Function0;

import spay.sdk.view.SpasiboBonusesButtonCompositeView;

public final class CallbackClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0 callback;

    public CallbackClickListener(int i, Function0 function0) {
        this.mode = i;
        this.callback = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Function0 function0 = this.callback;
        // Only 0 has its own case, so every other mode, negative ones included, takes the default
        // branch.
        switch (i) {
            case 0:
                // Reading the field makes sure StateViewFlipper is initialized.
                int stateValue = StateViewFlipper.stateValue;
                function0.invoke();
                return;
            default:
                // The view is passed along with the callback. The mode-0 branch ignores the view.
                SpasiboBonusesButtonCompositeView.a(function0, view);
                return;
        }
    }
}
