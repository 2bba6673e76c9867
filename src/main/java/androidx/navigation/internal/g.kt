package androidx.navigation.internal

import android.os.Bundle
import androidx.navigation.D
import androidx.navigation.b0
import kotlin.jvm.internal.Ref

/**
 * Marks [navigatedFlag] and forwards the received entry to [m.a] together with
 * `destination`, `args` and an empty list.
 *
 * @param navigatedFlag Set to `true` each time this callback runs.
 * @param navigator Receives the forwarded call.
 * @param destination Destination passed on to [navigator].
 * @param args Arguments passed on to [navigator].
 */
public class g(
    public val navigatedFlag: Ref.BooleanRef,
    public val navigator: m,
    public val destination: b0,
    public val args: Bundle?
) : (D) -> Unit {
    /**
     * The flag is set before forwarding, so it stays true even if the call to m.a throws.
     */
    override fun invoke(it: D) {
        navigatedFlag.element = true
        // No earlier entries are forwarded, only this one.
        navigator.a(
            destination,
            args,
            it,
            emptyList()
        )
    }
}
