/*
 * Provides one of three objects built from three dependency providers, and kind chooses the
 * branch. Each get() call reads the providers, casts their outputs to the types that branch needs
 * and constructs a new instance; a provider of an unexpected type fails with ClassCastException.
 * Kind 0 yields a PaymentActionHandler, kind 1 a payment token interactor, and any other value an
 * ApiPaymentAuthRepository.
 */
package app.spay

import android.content.Context
import androidx.compose.foundation.layout.y
import androidx.compose.runtime.p0
import com.google.firebase.perf.injection.modules.e
import javax.inject.Provider
import ru.evtatia.sdk.yooprofiler.YooProfiler

class ServiceFactory2(
    module: Any?,
    first: dagger.internal.h<*>,
    second: dagger.internal.h<*>,
    third: dagger.internal.h<*>,
    val kind: Int,
) : dagger.internal.c<Any> {
    val first: Provider<*> = first
    val second: Provider<*> = second
    val third: dagger.internal.h<*> = third

    // kind selects which binding this factory provides
    override fun get(): Any =
        when (kind) {
            0 -> {
                val storage = first.get() as SPayStorage
                val dataContract = second.get() as SPayDataContract
                val metricFacade = (third as MetricFacadeProvider).get() as MetricFacade
                PaymentActionHandler(
                    storage,
                    dataContract,
                    metricFacade,
                )
            }
            1 -> {
                val context = (first as dagger.internal.c<*>).get() as Context
                val lazyNetworkModule = (second as dagger.internal.h<*>).get() as SPayComponent
                val hashUtility = (third as e).get() as y
                // When p0.l equals 5 the interactor is built from the context and the hash
                // utility, otherwise from the network component. All three providers are still
                // read in both cases.
                val resourceController = if (p0.l == 5) {
                    PaymentTokenInteractor(
                        context,
                        hashUtility,
                    )
                } else {
                    NetworkPaymentTokenInteractor(lazyNetworkModule)
                }
                resourceController
            }
            else -> {
                // Any kind other than 0 or 1 ends up here, so kind 7 also gives this repository.
                // The constructor takes the session storage before the profiler.
                val profiler = (first as dagger.internal.h<*>).get() as YooProfiler
                val profilingSessionIdStorage =
                    (second as dagger.internal.h<*>).get() as ru.evtatia.sdk.kassa.payments.tmx.a_2
                val paymentsAuthApi = third.get() as ru.evtatia.sdk.kassa.payments.api.e
                ru.evtatia.sdk.kassa.payments.paymentAuth.ApiPaymentAuthRepository(
                    profilingSessionIdStorage,
                    profiler,
                    ru.evtatia.sdk.kassa.payments.paymentAuth.H(),
                    paymentsAuthApi,
                )
            }
        }
}
