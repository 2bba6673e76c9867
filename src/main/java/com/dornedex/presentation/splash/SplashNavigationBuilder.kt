package com.dornedex.presentation.splash

import androidx.navigation.navOptions
import com.dornedex.ActionGlobalDashboardFragment
import com.dornedex.R
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.presentation.base.NavigationCommand

class SplashNavigationBuilder(val resourcesRepository: ResourcesRepository) {

        // Puts the dashboard below the target screen unless it is skipped. A link then opens over it
        // as a tab does (popping up to the dashboard, saving state): the Home tab's saved stack is the
        // dashboard alone, so a Home tap shows the dashboard and not the link's tab screen again. The
        // dashboard's own link reuses it.
        fun buildNavigation(
            navCommand: NavigationCommand,
            skipDashboard: Boolean,
            upgradeRecommended: Boolean,
            upgradeRequired: Boolean
        ) =
            NavigationCommand.StackCommand(ArrayList(listOfNotNull(
                if (!skipDashboard) dashboardCommand(upgradeRecommended, upgradeRequired) else null,
                if (!skipDashboard && navCommand is NavigationCommand.DeepLinkCommand) navCommand.copy(
                    navOptions = navOptions { launchSingleTop = true; popUpTo(R.id.dashboardFragment) { saveState = true } }
                ) else navCommand
            )))

        /**
         * launchSingleTop reuses a dashboard already on top of the stack instead of stacking a
         * second copy; the splash leaves the stack, so back from the dashboard leaves the app.
         */
        fun dashboardCommand(
            upgradeRecommended: Boolean,
            upgradeRequired: Boolean
        ) =
            NavigationCommand.ToCommand(
                ActionGlobalDashboardFragment(upgradeRecommended, upgradeRequired),
                navOptions { launchSingleTop = true; popUpTo(R.id.splash_graph) { inclusive = true } }
            )
}
