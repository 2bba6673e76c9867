/*
 * Component-side hook that sets the in-app dialog's injected members on attach.
 */
package com.dornedex.presentation.dialogs.inapp;

public interface InAppDialogInjector {
    void injectInAppDialog(InAppDialogFragment fragment);
}
