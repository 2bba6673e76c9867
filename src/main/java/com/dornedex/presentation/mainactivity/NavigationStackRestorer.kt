/*
 * Syncs the activity's selected bottom tab with each navigation destination, reading the tab name
 * from its bottomNavigationStack argument.
 */
package com.dornedex.presentation.mainactivity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

internal class NavigationStackRestorer(
    private val activity: MainActivity
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val tab = arguments?.getString("bottomNavigationStack", "DASHBOARD")
            ?: "DASHBOARD"
        // Missing arguments default to DASHBOARD; a name that is no BottomNavigationStack constant
        // makes valueOf throw.
        activity.updateTabSelection(BottomNavigationStack.valueOf(tab))
    }
}
