/*
 * A single Dagger factory class that builds either a FingerprintViewModel or a BiometryViewModel.
 * The choice depends on factoryId, which is set by whichever constructor was used. Each get() call
 * asks the four providers for their values and casts them to the types that view model needs. A
 * provider wired to the wrong slot therefore fails with ClassCastException at get(), not at
 * construction.
 */
package app.spay

import javax.inject.Provider

class ProviderFactory : dagger.internal.Factory<Any> {
    // Selects which view model get() builds
    val factoryId: Int
    /**
     * Supplies FingerprintInteractor when factoryId is 0 and CardSource when it is 1.
     */
    val interactorOrStorageProvider: Provider<*>
    /**
     * Supplies CardSource when factoryId is 0 and ConfigProvider when it is 1.
     */
    val storageOrConfigProvider: Provider<*>
    val reducerProvider: Provider<*>
    val metricFacadeProvider: MetricFacadeProvider

    /**
     * Sets factoryId 0, which selects FingerprintViewModel. The SdkModule argument is not stored.
     */
    constructor(
        unusedMarker: SdkModule?,
        interactorOrStorageProvider: FingerprintInteractorProvider,
        storageOrConfigProvider: dagger.internal.Provider<*>,
        reducerProvider: dagger.internal.Provider<*>,
        metricFacadeProvider: MetricFacadeProvider
    ) {
        factoryId = 0
        this.interactorOrStorageProvider = interactorOrStorageProvider
        this.storageOrConfigProvider = storageOrConfigProvider
        this.reducerProvider = reducerProvider
        this.metricFacadeProvider = metricFacadeProvider
    }

    /**
     * Parameter order differs from the first constructor; sets factoryId 1, which builds
     * BiometryViewModel.
     */
    constructor(
        metricFacadeProvider: MetricFacadeProvider,
        storageOrConfigProvider: dagger.internal.Provider<*>,
        interactorOrStorageProvider: dagger.internal.Provider<*>,
        reducerProvider: dagger.internal.Provider<*>
    ) {
        factoryId = 1
        this.metricFacadeProvider = metricFacadeProvider
        this.storageOrConfigProvider = storageOrConfigProvider
        this.interactorOrStorageProvider = interactorOrStorageProvider
        this.reducerProvider = reducerProvider
    }

    override fun get(): Any {
        // Any factoryId other than 0 takes the BiometryViewModel branch.
        return when (factoryId) {
            0 -> {
                val fingerprintInteractor = interactorOrStorageProvider.get() as FingerprintInteractor
                val cardSource = storageOrConfigProvider.get() as CardSource
                val reducer = reducerProvider.get() as SPaySdkReducer
                val metricFacade = metricFacadeProvider.get() as MetricFacade
                FingerprintViewModel(fingerprintInteractor, cardSource, reducer, metricFacade)
            }
            else -> {
                val metricFacade = metricFacadeProvider.get() as MetricFacade
                val configProvider = storageOrConfigProvider.get() as ConfigProvider
                val cardSource = interactorOrStorageProvider.get() as CardSource
                val reducer = reducerProvider.get() as SPaySdkReducer
                // BiometryViewModel takes its arguments in a different order from the order in
                // which they are fetched above.
                BiometryViewModel(configProvider, reducer, cardSource, metricFacade)
            }
        }
    }
}
