/*
 * Declares no methods; DashboardHiltFragment casts its component to this type on attach.
 */
package com.dornedex.presentation.dashboard;

public interface DashboardEntryPoint {
}
