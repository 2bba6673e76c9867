package androidx.navigation.internal

import android.os.Bundle
import androidx.navigation.D
import kotlin.jvm.internal.Ref
import java.util.ArrayList

/**
 * Marks [visitedFlag] and forwards the received entry, its `b` and `args` to [m.a],
 * together with the part of [visitedEntries] from [startIndex] up to and including
 * that entry (or an empty list if the entry is not in [visitedEntries]).
 *
 * @param visitedFlag Set to `true` each time this callback runs.
 * @param visitedEntries Entries to take the forwarded range from.
 * @param startIndex Start of the next range; moved past the entry after each range.
 * @param navigator Receives the forwarded call.
 * @param args Arguments passed on to [navigator].
 */
public class h(
    public val visitedFlag: Ref.BooleanRef,
    public val visitedEntries: ArrayList<D>,
    public val startIndex: Ref.IntRef,
    public val navigator: m,
    public val args: Bundle?
) : (D) -> Unit {
    override fun invoke(backStackEntry: D) {
        visitedFlag.element = true

        // Take the entries from startIndex up to this one and move startIndex past it
        val popIndex = visitedEntries.indexOf(backStackEntry)
        val savedState = if (popIndex != -1) {
            // startIndex must not be past popIndex + 1, or subList throws. Example: entries [A, B,
            // C, D] with startIndex 0 and entry C give [A, B, C], and startIndex becomes 3.
            visitedEntries.subList(startIndex.element, popIndex + 1).also {
                startIndex.element = popIndex + 1
            }
        } else {
            // An entry not in the list leaves startIndex unchanged; for duplicates, indexOf picks
            // the first match.
            emptyList()
        }
        navigator.a(
            backStackEntry.b,
            args, backStackEntry,
            savedState
        )
    }
}
