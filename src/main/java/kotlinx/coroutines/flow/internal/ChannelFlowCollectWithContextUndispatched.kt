/*
 * Invoking this with a collector hands the collector straight to the wrapped operator's m.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal class ChannelFlowCollectWithContextUndispatched<S, T>(
    private val flow: ChannelFlowOperator<S, T>
) {

    suspend operator fun invoke(collector: FlowCollector<T>) {
        flow.m(collector)
    }
}
