/*
 * Graph-builder extension that adds a composable destination. It fetches the e navigator from the
 * provider and wraps it with the route and content in builder f. It then adds every named
 * argument, sets the transition factories and passes the builder to destination.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder

object t {

    /**
     * Adds a destination of [e] showing [content] to the graph.
     */
    @JvmStatic
    fun NavGraphBuilder.a(
        route: String,
        arguments: List<NamedNavArgument> = emptyList(),
        enterTransition:
            (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
        exitTransition:
            (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    ) {
        provider.getNavigator(e::class.java).let {
            f(it, route, content)
        }.let {
            arguments.forEach { argument ->
                it.argument(argument.name, argument.argument)
            }
            // Both enter slots receive enterTransition. All three slots must be set before
            // destination, whose build copies them into the a_2 destination.
            it.i = enterTransition
            it.j = enterTransition
            it.k = exitTransition
            destination(it)
        }
    }
}
