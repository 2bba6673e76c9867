/*
 * Hides the keyboard for the held fragment whenever a watched view gains focus, passing that view
 * to FragmentExtKt.hideKeyboard.
 */
package com.dornedex.extensions;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentFocusListener implements View.OnFocusChangeListener {
    public final Fragment fragment;

    public FragmentFocusListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // A view losing focus (z false) does nothing.
        if (z) {
            FragmentExtKt.hideKeyboard(this.fragment, view);
        }
    }
}
