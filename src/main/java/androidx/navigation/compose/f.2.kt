package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestinationBuilder

/**
 * Builder for a destination of [e] showing [h].
 */
class f(
    @JvmField val g: e,
    route: String,
    @JvmField val h: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) : NavDestinationBuilder<e.a_2>(g, route) {

    /** Enter transition factory, copied to the destination's [e.a_2.h]. */
    @JvmField
    var i:
        (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null

    /** Enter transition factory, copied to the destination's [e.a_2.i]. */
    @JvmField
    var j:
        (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null

    /** Exit transition factory, copied to the destination's [e.a_2.j]. */
    @JvmField
    var k:
        (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null

    /**
     * The transition factories are copied after super.build(), so they replace whatever the new
     * destination held; null values are copied as well.
     */
    override fun build(): e.a_2 {
        return super.build().also { destination ->
            destination.h = i
            destination.i = j
            destination.j = k
        }
    }

    /**
     * The content comes from this builder, so every destination built here shows h rather than the
     * default from createDestination.
     */
    override fun instantiateDestination(): e.a_2 =
        e.a_2(
            g,
            h
        )
}
