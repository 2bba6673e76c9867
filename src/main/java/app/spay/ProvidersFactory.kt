/*
 * Single Factory whose id picks what get builds: 0 gives a ContextHolder from a context and a
 * features handler, 1 gives an SPayRequestHandler from a repository and a reducer, and any other
 * id gives an OkHttpClient. Each call builds a new object from what arg1 and arg2 provide. The
 * casts fail with ClassCastException if the providers given do not match the id.
 */
package app.spay

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.http.HttpClientFactory
import ru.evtatia.sdk.yoopinning.PinningHelper

class ProvidersFactory(
    arg0: Any?,
    private val arg1: Factory<*>,
    arg2: dagger.internal.Provider<*>,
    private val id: Int
) : Factory<Any> {

    private val arg2: Provider<*> = arg2

    override fun get(): Any =
        when (id) {
            0 -> {
                val context = (arg1 as InstanceFactory<*>).get() as Context
                val featuresHandler = arg2.get() as FeaturesHandler
                ContextHolder(context, featuresHandler)
            }

            1 -> {
                val sPayRepository = (arg1 as SPayRepositoryProvider).get() as SPayRepository
                val sPaySdkReducer = (arg2 as dagger.internal.Provider<*>).get() as SPaySdkReducer
                SPayRequestHandler(sPayRepository, sPaySdkReducer)
            }

            else -> {
                val context = (arg1 as InstanceFactory<*>).get() as Context
                val testParameters = (arg2 as InstanceFactory<*>).get() as TestParameters
                val showLogs = testParameters.showLogs
                // The certificate host comes from a fixed base URL, while logging and the dev-host
                // flag come from the test parameters.
                val oAuthApiEnv = PinningHelper.prepareCertsHostFromBaseUrl("https://evtatia.ru")
                val isDevHost = testParameters.hostParameters.isDevHost

                val client: OkHttpClient = HttpClientFactory.newBuilder(context, oAuthApiEnv, showLogs, isDevHost).build()
                // Throws if the built client is null, as Dagger requires for provided values.
                dagger.internal.Preconditions.checkNotNullFromProvides(client)
                client
            }
        }
}
