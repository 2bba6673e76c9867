/*
 * Moves an EditText's cursor to the end of its text whenever the view gains focus.
 */
package com.dornedex.presentation.auth.checkcode;

import android.view.View;
import android.widget.EditText;


public final class CheckCodeFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;

    public CheckCodeFocusListener(EditText editText) {
        this.editText = editText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            EditText editText = this.editText;
            // A selection at the text length puts the caret after the last character; for empty
            // text this is 0. The held edit text is moved, not the view that was passed in.
            editText.setSelection(editText.getText().length());
        }
    }
}
