/*
 * Closes the in-app dialog on click: it first asks the view model to navigate with only the second
 * argument set, then reports the close-button click to it.
 */
package com.dornedex.presentation.dialogs.inapp;

import android.view.View;

public final class InAppCloseClickListener implements View.OnClickListener {
    public final InAppDialogFragment fragment;

    public InAppCloseClickListener(final InAppDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InAppDialogFragment inAppDialogFragment = this.fragment;
        inAppDialogFragment.getViewModel().navigateWith(null, true, null, null);
        inAppDialogFragment.getViewModel().clickOnCloseButton();
    }
}
