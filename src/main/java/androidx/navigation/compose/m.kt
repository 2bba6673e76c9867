/*
 * Composable body for a dialog destination: it skips when the low two bits of changed equal 2 and
 * the composer is skipping, and otherwise runs a's content h for entry b.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class m(
    @JvmField val a: n.a_2,
    @JvmField val b: NavBackStackEntry
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            a.h.invoke(
                b,
                composer,
                0
            )
        }
    }
}
