/*
 * A suspending action that ignores its coroutine scope and asks source to emit a snapshot.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope

internal class SnapshotCollectorLambda(
    val source: SnapshotSource
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.emitSnapshot()
    }
}
