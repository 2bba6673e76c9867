/*
 * Dagger factory that picks its product by providerIndex. Index 0 gives SdkConfigProvider, 1 gives
 * the AppMetrica reporter, and any other index gives AppContextHolder. Each get() builds a new
 * instance, and each cast throws if the delegate does not match the index.
 */
package app.spay

import android.content.Context
import io.appmetrica.analytics.IReporter

internal class SdkModuleFactory(
    module: Any?,
    private val delegate: dagger.internal.Provider<*>,
    private val providerIndex: Int
) : dagger.internal.Factory<Any> {
    override fun get(): Any = when (providerIndex) {
        0 -> SdkConfigProvider(delegate.get() as SPaySdkConfigRepository)
        1 -> ru.evtatia.sdk.kassa.payments.metrics.AppMetricaReporter(delegate.get() as IReporter)
        else -> AppContextHolder((delegate as dagger.internal.InstanceFactory<*>).get() as Context)
    }
}
