/*
 * Kotlin Function0 callback that reloads the dashboard for the type the repository currently
 * reports. It passes that type to the view model's dashboardTypeSource through k. It then launches
 * a load flow on selectedTypeState with an update task built from the view model and the same
 * type. It returns Unit.INSTANCE.
 */
package com.dornedex.presentation.dashboard;

import androidx.lifecycle.x;

import com.dornedex.data.model.dashboard.DashboardType;
import com.dornedex.domain.repository.DashboardRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DashboardRefresher implements Function0 {
    public final DashboardFragment fragment;

    public DashboardRefresher(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DashboardViewModel viewModel = fragment.getViewModel();
        x<DashboardType> dashboardTypeSource = viewModel.dashboardTypeSource;
        DashboardRepository dashboardRepository = viewModel.dashboardRepository;
        dashboardTypeSource.k(dashboardRepository.getDashboardType());
        // The repository is read a second time here rather than reusing the value passed to k just
        // above.
        DashboardType type = dashboardRepository.getDashboardType();
        viewModel.launchLoadDataFlow(viewModel.selectedTypeState,
                new DashboardViewModel$updateDashboardData$1(viewModel, type, null));
        return Unit.INSTANCE;
    }
}
