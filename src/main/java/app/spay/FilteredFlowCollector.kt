/*
 * Suspends while passing each value of the source flow to a ForwardingCollector over the
 * repository.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

internal class FilteredFlowCollector(
    private val source: Flow<Any>,
    private val repository: LifecycleOwnerHolder2,
) {

    suspend fun run() {
        source.collect(ForwardingCollector(repository, 0))
    }
}
