/*
 * A click listener whose mode, fixed at construction, picks the handling. Mode 0 passes the
 * clicked view to the stored one-argument callback, and any other value forwards the callback and
 * view to DialogTopBar.a.
 */
package com.dornedex.presentation.views;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.kassa.payments.ui.DialogTopBar;

public final class ModeClickListener implements View.OnClickListener {
    public final int mode;
    public final Function1 callback;

    public ModeClickListener(int i, Function1 function1) {
        this.mode = i;
        this.callback = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Function1 function1 = this.callback;
        // Any mode other than 0, negative values included, falls through to the default branch.
        switch (i) {
            case 0:
                // Reading the field makes sure PhoneTextField is initialized.
                ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser phoneParser = PhoneTextField.parser;
                // The clicked view itself becomes the callback's argument.
                function1.invoke(view);
                return;
            default:
                DialogTopBar.a(function1, view);
                return;
        }
    }
}
