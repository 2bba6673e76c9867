/*
 * Builds a new object on each get call, chosen by providerId. An id of 0 makes an
 * SdkFlowViewModelFactory from the repository and data contract the two providers supply. Any
 * other id makes a metrics.J from field a of provider1 and a metrics.G around the IReporter.
 */
package app.spay

import io.appmetrica.analytics.IReporter

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters

import javax.inject.Provider

class SwitchProviderFactory(
    module: Any?,
    provider1: dagger.internal.c<*>,
    provider2: dagger.internal.h<*>,
    providerId: Int
) : dagger.internal.c<Any> {
    val providerId: Int = providerId
    val provider1: dagger.internal.c<*> = provider1
    val provider2: Provider<*> = provider2

    override fun get(): Any {
        return when (providerId) {
            0 -> {
                // Each branch casts provider1 to a different type, so a provider that does not
                // match the id throws ClassCastException.
                val repository = (provider1 as SPayRepositoryProvider).get() as SPayRepository
                val contract = provider2.get() as SPayDataContract
                SdkFlowViewModelFactory(repository, contract)
            }
            else -> {
                val testParameters = (provider1 as dagger.internal.d<*>).a as TestParameters
                val reporter = provider2.get() as IReporter
                ru.evtatia.sdk.kassa.payments.metrics.J(
                    testParameters.showLogs,
                    ru.evtatia.sdk.kassa.payments.metrics.G(reporter)
                )
            }
        }
    }
}
