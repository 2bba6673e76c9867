/*
 * Runs a stored callback when a text view reports the keyboard's Search action.
 */
package com.dornedex.extensions;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImeSearchListener implements TextView.OnEditorActionListener {
    public final Function0<Unit> onSearch;

    public ImeSearchListener(Function0<Unit> onSearch) {
        this.onSearch = onSearch;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. Other actions return false and pass on, and Search is
        // consumed by returning true.
        if (i != 3) {
            return false;
        }
        this.onSearch.invoke();
        return true;
    }
}
