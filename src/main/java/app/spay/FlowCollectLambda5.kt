package app.spay

public final class FlowCollectLambda5(
    val collector: kotlinx.coroutines.flow.c,
    val updatesObserver: BnplPartsOrderFragment
) : suspend (kotlinx.coroutines.G) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.G) {
        // Suspends for as long as collector.e runs, passing every update to updatesObserver.
        this.collector.e(FlowObserverCollector(this.updatesObserver, 2))
    }
}
