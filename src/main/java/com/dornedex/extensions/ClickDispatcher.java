/*
 * Passes a view click to a stored one-argument action, chosen by the kind code. Kind 0 calls the
 * action with the clicked view, and any other kind hands both the action and the view to
 * DialogTopBar.b.
 */
package com.dornedex.extensions;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.kassa.payments.ui.DialogTopBar;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Function1 action;

    public ClickDispatcher(int i, Function1 function1) {
        this.kind = i;
        this.action = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it2) {
        // Every kind other than 0 takes the default branch, so 1 and any larger value behave the
        // same.
        switch (this.kind) {
            case 0:
                Function1 this_setOnDebounceClickListener = this.action;
                this_setOnDebounceClickListener.invoke(it2);
                return;
            default:
                DialogTopBar.b(this.action, it2);
                return;
        }
    }
}
