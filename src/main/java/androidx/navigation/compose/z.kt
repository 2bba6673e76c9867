/*
 * Transition spec for the composable host. For a change from initialState to targetState, it
 * builds a content transform from the enter, exit and size factories and a z-index tracked per
 * entry id in map a. The z-index rises or falls depending on the navigator's pop flag b.c and on
 * g.
 */
package androidx.navigation.compose

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

/**
 * Builds the [ContentTransform] between two entries, keeping a z-index per entry id in [a].
 */
class z(
    @JvmField val a: MutableObjectFloatMap<String>,
    @JvmField val b: e,
    @JvmField val c: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    @JvmField val d_3: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    @JvmField val e: AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?,
    @JvmField val f: State<List<NavBackStackEntry>>,
    @JvmField val g: MutableState<Boolean>,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ContentTransform {
        if (f.value.contains(scope.initialState)) {
            // The z-index rises when moving forward and drops on a pop; entries no
            // longer visible get no animation.
            val initialId = scope.initialState.id
            // An id seen for the first time starts at 0, and getOrPut stores it in a.
            var zIndex = a.getOrPut(initialId) { 0f }
            if (scope.targetState.id != scope.initialState.id) {
                // Example: with the initial entry at 0 and neither flag set, the target gets 1;
                // after a pop it gets -1. Showing the same id again keeps its index.
                if (!b.c.value && !g.value) {
                    zIndex += 1f
                } else {
                    zIndex -= 1f
                }
            }
            // Stored so the target's index is the starting point for the next change.
            a[scope.targetState.id] = zIndex
            return ContentTransform(
                c(scope),
                d_3(scope),
                zIndex,
                e(scope)
            )
        }
        // The initial entry is no longer in the visible back stack f, so the switch happens
        // without animation.
        return EnterTransition.None togetherWith ExitTransition.None
    }
}
