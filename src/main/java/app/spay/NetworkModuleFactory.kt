/*
 * A Dagger factory whose get builds one of four objects from two providers, picked by caseId. The
 * four-argument constructor takes caseId from paymentId and ignores module. The three-argument
 * constructor fixes caseId at 2 and ignores arith.
 */
package app.spay

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters

// caseId picks which binding this factory provides
public class NetworkModuleFactory private constructor(
    private val caseId: Int,
    private val firstProvider: Provider<*>,
    private val secondProvider: javax.inject.Provider<*>
) : Factory<Any> {

    public constructor(
        module: Any?,
        shopToken: Provider<*>,
        userAuthTokenProvider: javax.inject.Provider<*>,
        paymentId: Int,
    ) : this(
        caseId = paymentId,
        secondProvider = userAuthTokenProvider,
        firstProvider = shopToken
    )

    /**
     * The arguments cross over: the exception-handler provider fills firstProvider and the API
     * base factory fills secondProvider, and case 2 reads them back in those slots.
     */
    public constructor(
        arith: org.jose4j.keys.a_2,
        apiBaseProvider: InstanceFactory<*>,
        dynamicAuthorizationNetworkExceptionHandler: Provider<*>,
    ) : this(
        caseId = 2,
        firstProvider = dynamicAuthorizationNetworkExceptionHandler,
        secondProvider = apiBaseProvider
    )

    /**
     * Each call reads the providers afresh, and a provider value that doesn't match the cast for
     * the chosen case throws ClassCastException.
     */
    override fun get(): Any = when(caseId) {
        0-> NetworkConfig(
            firstProvider.get() as OkHttpConnector,
            secondProvider.get() as HeadersHandler
        )
        1-> LoadingEventHandler(
            firstProvider.get() as SPayRepository,
            secondProvider.get() as SPaySdkReducer
        )
        2-> {
            // Only the hostParameters of the TestParameters are passed on.
            val testParameters = (secondProvider as InstanceFactory<*>).get() as TestParameters
            val configRepository = firstProvider.get() as ru.evtatia.sdk.kassa.payments.config.d
            ru.evtatia.sdk.kassa.payments.http.b_2(
                configRepository,
                testParameters.hostParameters
            )
        }
        else-> ru.evtatia.sdk.kassa.payments.unbind.impl.x(
            firstProvider.get() as ru.evtatia.sdk.kassa.payments.payment.unbindCard.a_2,
            secondProvider.get() as ru.evtatia.sdk.kassa.payments.payment.c
        )
    }

}
