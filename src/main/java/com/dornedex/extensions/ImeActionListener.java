/*
 * Runs a stored callback when a text view reports the editor action id given at construction, and
 * leaves every other action to the view.
 */
package com.dornedex.extensions;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class ImeActionListener implements TextView.OnEditorActionListener {
    public final int actionId;
    public final Function0 onAction;

    public ImeActionListener(int i, Function0 function0) {
        this.actionId = i;
        this.onAction = function0;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textview, int i, KeyEvent keyEvent) {
        // Returning false lets the view apply its default handling. Returning true after the
        // callback marks the matched action as consumed. The key event is not looked at.
        if (i != this.actionId) {
            return false;
        }
        this.onAction.invoke();
        return true;
    }
}
