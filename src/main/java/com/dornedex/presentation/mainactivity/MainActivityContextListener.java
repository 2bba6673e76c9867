/*
 * Injects the main activity into its component the first time a context is available.
 */
package com.dornedex.presentation.mainactivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityContextListener implements OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityContextListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated dispatch does not inject again.
        activity.injected = true;
        ((MainActivityInjector) activity.generatedComponent()).inject(activity);
    }
}
