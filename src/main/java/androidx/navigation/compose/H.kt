/*
 * Picks a q transition for the destination of the transition state's b(): when the navigator's c
 * flag or d is true, the first non-null result from an entry's j provider wins, with b as
 * fallback; when both are false, c is used.
 */
package androidx.navigation.compose

import androidx.compose.animation.g
import androidx.compose.animation.q
import androidx.compose.runtime.Z
import androidx.navigation.D
import androidx.navigation.b0

class H(
    @JvmField val a: ComposeNavigator,
    @JvmField val b: Function1<Any?, Any?>,
    @JvmField val c: Function1<Any?, Any?>,
    @JvmField val d: Z<*>
) : Function1<Any?, Any?>
{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {

        val transition = p1 as g<*>
        val destination = (transition.b() as D).b as ComposeNavigator.Destination

        if (!(a.c.value as Boolean) && !(d.value as Boolean))
        {
            // the hierarchy is walked without taking a transition from it
            for (entry in b0.a_2.b(destination))
            {
            }

            return c.invoke(transition) as q

        }

        // Entries that are not ComposeNavigator.Destination or have no j provider are skipped, so
        // walk order decides which provider wins.
        for (entry in b0.a_2.b(destination))
        {
            val provider = (entry as? ComposeNavigator.Destination)?.j ?: continue

            val result = (provider as Function1<Any?, Any?>).invoke(transition) as q?

            if (result != null) return result
        }

        return b.invoke(transition) as q

    }

}
