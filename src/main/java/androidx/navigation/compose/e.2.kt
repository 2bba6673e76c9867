/*
 * Navigator whose entries are pushed and popped with transitions, with c recording whether the
 * latest back-stack change was a pop. navigate pushes every given entry through the navigator
 * state and then clears c. popBackStack pops with a transition and then sets c, which the
 * transition builder z reads to raise or lower the z-index. Destinations are a_2 instances that
 * hold the composable content and optional enter and exit factories, which the builder f copies in
 * during build.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Navigator whose destinations show composable content.
 */
@Navigator.Name("composable")
class e : Navigator<e.a_2>("composable") {

    /** Whether the most recent back stack change was a pop. */
    @JvmField
    val c: MutableState<Boolean> = mutableStateOf(false)

    override fun createDestination(): a_2 =
        a_2(this, b_2.a_5)

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        entries.forEach { entry ->
            state.pushWithTransition(entry)
        }
        // Cleared after the pushes, so c is false even when entries is empty.
        c.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        // Marks this change as a pop; the next navigate call resets it to false.
        c.value = true
    }

    /**
     * Destination holding composable content and the transitions used for it.
     */
    class a_2(
        navigator: e,
        @JvmField val g: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator) {

        /**
         * Set by f.build from the builder's i; stays null when no factory was given.
         */
        @JvmField
        var h: (AnimatedContentTransitionScope<NavBackStackEntry>.() ->
        EnterTransition)? = null
        @JvmField
        var i: (AnimatedContentTransitionScope<NavBackStackEntry>.() ->
        EnterTransition)? = null
        @JvmField
        var j: (AnimatedContentTransitionScope<NavBackStackEntry>.() ->
        ExitTransition)? = null
    }
}
