/*
 * Dagger factory that builds a new PaymentSdkImpl on each get from four providers. It casts each
 * provided value to the type the constructor needs. A provider that returns another type makes get
 * throw ClassCastException.
 */
package app.spay

import dagger.internal.Factory
import javax.inject.Provider

class PaymentSdkFactory(
    sdkModule: SdkModule,
    featuresHandlerProvider: dagger.internal.Provider<*>,
    sPayDataContractProvider: dagger.internal.Provider<*>,
    sPayStorageProvider: dagger.internal.Provider<*>,
    merchantOptionsRepositoryProvider: dagger.internal.Provider<*>
): Factory<Any> {
    val featuresHandlerProvider: Provider<*> = featuresHandlerProvider
    val sPayDataContractProvider: Provider<*> = sPayDataContractProvider
    val sPayStorageProvider: Provider<*> = sPayStorageProvider
    val merchantOptionsRepositoryProvider: Provider<*> = merchantOptionsRepositoryProvider

    /**
     * The providers are read in constructor order, once per call.
     */
    override fun get(): Any {
        return PaymentSdkImpl(
            featuresHandlerProvider.get() as FeaturesHandler,
            sPayDataContractProvider.get() as ConfigProvider,
            sPayStorageProvider.get() as CardSource,
            merchantOptionsRepositoryProvider.get() as ResultListener
        )
    }
}
