/*
 * Dialog navigator: navigate pushes each entry onto the state without a transition, while
 * popBackStack pops with a transition and then marks every entry after popUpTo as transition
 * complete. Its destinations are floating windows with default DialogProperties and a fixed
 * composable h.
 */
package androidx.navigation.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Navigator that navigates through [NavBackStackEntry]s displayed in dialogs.
 */
@Navigator.Name("dialog")
class n : Navigator<n.a_2>("dialog") {
    override fun createDestination(): a_2 =
        a_2(this)

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Plain push with no transition, unlike e.navigate.
        entries.forEach { entry ->
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        // Entries after popUpTo are marked as done transitioning.
        state.backStack.value.let { backStack -> backStack.indexOf(popUpTo) }.let { index ->
            state.backStack.value.forEachIndexed { i, entry ->
                if (i > index) state.markTransitionComplete(entry)
            }
        }
    }

    class a_2(
        navigator: n
    ) : NavDestination(navigator), FloatingWindow {
        @JvmField
        val g: DialogProperties = DialogProperties()
        @JvmField
        val h: ComposableLambda = c.a_5
    }
}
