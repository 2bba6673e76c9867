/*
 * Runs a stored callback when a text view reports the keyboard's Done action.
 */
package com.dornedex.extensions;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final Function0 onDone;

    public ImeDoneListener(Function0 function0) {
        this.onDone = function0;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE. Any other action returns false so the view handles it,
        // and Done is consumed.
        if (i != 6) {
            return false;
        }
        this.onDone.invoke();
        return true;
    }
}
