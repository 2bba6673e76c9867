/*
 * Injection hook DashboardBlockHiltFragment calls once, on first attach.
 */
package com.dornedex.presentation.dashboard.slider;

public interface DashboardBlockEntryPoint {
    void inject(DashboardBlockFragment fragment);
}
