/*
 * Coroutine body that collects the given flow into a FlowObserverCollector bound to the fragment,
 * suspending until the flow completes.
 */
package app.spay

public final class FlowCollectLambda5(
    val collector: kotlinx.coroutines.flow.Flow<Any?>,
    val updatesObserver: BnplPartsOrderFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        this.collector.collect(FlowObserverCollector(this.updatesObserver, 2))
    }
}
