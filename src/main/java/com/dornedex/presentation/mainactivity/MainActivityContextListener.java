package com.dornedex.presentation.mainactivity;

import androidx.activity.ComponentActivity;

/**
 * Injects MainActivity when its context becomes available. It shares the activity's injected flag,
 * so injection happens at most once.
 */
public final class MainActivityContextListener implements androidx.activity.contextaware.b_2 {
    public final MainActivity activity;

    public MainActivityContextListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override // androidx.activity.contextaware.b_2
    public final void a(ComponentActivity componentActivity) {
        if (activity.injected) {
            return;
        }
        // The flag is set before inject, so a repeated call returns early.
        activity.injected = true;
        ((MainActivityInjector) activity.e()).inject(activity);
    }
}
