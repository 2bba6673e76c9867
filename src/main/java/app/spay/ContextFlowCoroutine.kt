/*
 * Collects a flow of untyped values into a LoadingFlowCollector bound to a loading fragment and a
 * context. start suspends until the flow completes.
 */
package app.spay

import android.content.Context
import kotlinx.coroutines.flow.Flow

class ContextFlowCoroutine(
    private val flow: Flow<Any>,
    private val fragment: LoadingFragment,
    private val context: Context,
) {
    suspend fun start() {
        flow.collect(
            LoadingFlowCollector(
                0,
                fragment,
                context
            )
        )
    }
}
