/*
 * Collects checkout register state responses into a PollingCollector made from the emitter, and
 * suspends until the flow ends.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

internal class PollingFlowLambda(
    private val flow: Flow<@JvmSuppressWildcards CheckoutRegisterStateFetchResponseBody>,
    private val emitter: PollingEmitter,
) {
    suspend fun poll() {
        flow.collect(PollingCollector(emitter, 0))
    }
}
