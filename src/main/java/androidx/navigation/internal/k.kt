package androidx.navigation.internal

import androidx.navigation.D
import kotlin.jvm.internal.Ref
import kotlin.collections.ArrayDeque

/**
 * Marks both flags and forwards the received entry to [m.p] together with
 * [saveState] and [removedEntries].
 *
 * @param poppedFlag Set to `true` each time this callback runs.
 * @param savedFlag Also set to `true` each time this callback runs.
 * @param navigator Receives the forwarded call.
 * @param saveState Flag passed on to [navigator].
 * @param removedEntries Collection passed on to [navigator].
 */
public class k(
    public val poppedFlag: Ref.BooleanRef,
    public val savedFlag: Ref.BooleanRef,
    public val navigator: m,
    public val saveState: Boolean,
    public val removedEntries: ArrayDeque<D>
) : (D) -> Unit {
    override fun invoke(entry: D) {
        // Both flags are set before forwarding, so they stay true even if p throws.
        poppedFlag.element = true
        savedFlag.element = true
        // The same saveState value and deque go to every call.
        navigator.p(entry, saveState, removedEntries)
    }
}
