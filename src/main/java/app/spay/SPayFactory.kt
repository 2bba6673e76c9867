/*
 * A Dagger factory that builds either an SPayCoordinator or a component labelled MoneyAuth from
 * eight providers, chosen by caseId when get is called. The first public constructor sets caseId
 * to 0 and stores all eight of its arguments. The second sets caseId to 1 and drops scopingType.
 * The providers are read again on every get call, so what each call returns depends on what the
 * providers return at that time.
 */
package app.spay

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters

// caseId picks which binding this factory provides
public class SPayFactory private constructor(
    private val caseId: Int,
    private val firstProvider: Provider<*>,
    private val secondProvider: javax.inject.Provider<*>,
    private val thirdProvider: javax.inject.Provider<*>,
    private val fourthProvider: javax.inject.Provider<*>,
    private val fifthProvider: javax.inject.Provider<*>,
    private val sixthProvider: javax.inject.Provider<*>,
    private val seventhProvider: javax.inject.Provider<*>,
    private val lastProvider: Provider<*>
) : Factory<Any> {

    /**
     * The argument order is remapped: secureProvider goes to lastProvider, while paymentParams and
     * authTokenHolder fill the sixth and seventh slots. Case 0 reads them back by those positions.
     */
    public constructor(
        metricFacadeProvider: MetricFacadeProvider,
        paymentMethodsProvider: Provider<*>,
        paymentParametersProvider: Provider<*>,
        paymentIdProvider: Provider<*>,
        moneyProvider: Provider<*>,
        secureProvider: SPayCardsRepositoryProvider,
        paymentParams: Provider<*>,
        authTokenHolder: Provider<*>
    ): this(
        0,
        metricFacadeProvider,
        paymentMethodsProvider,
        paymentParametersProvider,
        paymentIdProvider,
        moneyProvider,
        paymentParams,
        authTokenHolder,
        secureProvider
    )

    /**
     * Here the arguments keep their order, so paymentLoadInteractor becomes lastProvider.
     * paymentParametersProvider must be an InstanceFactory, because case 1 casts secondProvider to
     * one.
     */
    public constructor(
        scopingType: IntArrayComparator,
        paymentMethodsProvider: Provider<*>,
        paymentParametersProvider: InstanceFactory<*>,
        paymentIdProvider: Provider<*>,
        moneyProvider: Provider<*>,
        secureProvider: Provider<*>,
        paymentParams: Provider<*>,
        authTokenHolder: Provider<*>,
        paymentLoadInteractor: Provider<*>,
    ): this(
        1,
        paymentMethodsProvider,
        paymentParametersProvider,
        paymentIdProvider,
        moneyProvider,
        secureProvider,
        paymentParams,
        authTokenHolder,
        paymentLoadInteractor
    )


    /**
     * Any caseId other than 0 takes the second branch; the constructors in this class can only set
     * 0 or 1.
     */
    override fun get(): Any = when(caseId) {
        // Reads lastProvider for the cards repository before the sixth and seventh providers,
        // matching the slots the first constructor filled.
        0->SPayCoordinator(
            firstProvider.get() as MetricFacade,
            secondProvider.get() as SPayDataContract,
            thirdProvider.get() as SPaySdkReducer,
            fourthProvider.get() as SPayStorage,
            fifthProvider.get() as AuthHandler,
            lastProvider.get() as SPayCardsRepository,
            sixthProvider.get() as ResponseParser,
            seventhProvider.get() as SPaySdkConfigRepository
        )
        else->{
            val reporter = firstProvider.get() as ru.evtatia.sdk.kassa.payments.metrics.i
            // This reads the InstanceFactory in secondProvider, the slot the second constructor
            // filled with paymentParametersProvider.
            val paymentParameters = (secondProvider as InstanceFactory<*>).get() as PaymentParameters
            val profilingSessionIdStorage = thirdProvider.get() as ru.evtatia.sdk.kassa.payments.tmx.a_2
            val currentUserRepository = fourthProvider.get() as ru.evtatia.sdk.kassa.payments.payment.b_2
            val tokensStorage = fifthProvider.get() as ru.evtatia.sdk.kassa.payments.secure.h
            val useCase = sixthProvider.get() as ru.evtatia.sdk.kassa.payments.paymentOptionList.n
            val getTransferDataUseCase = seventhProvider.get() as ru.evtatia.sdk.kassa.payments.userAuth.d
            val loadedPaymentOptionListRepository = lastProvider.get() as ru.evtatia.sdk.kassa.payments.payment.c
            // The eight provider values go to the inner c call in a different order from the slots
            // they came from, and that result is wrapped with the "MoneyAuth" label.
            ru.evtatia.sdk.march.c.a(
                "MoneyAuth",
                ru.evtatia.sdk.kassa.payments.userAuth.di.b_2.e,
                ru.evtatia.sdk.kassa.payments.userAuth.di.c(
                    paymentParameters,
                    reporter,
                    currentUserRepository,
                    loadedPaymentOptionListRepository,
                    useCase,
                    tokensStorage,
                    profilingSessionIdStorage,
                    getTransferDataUseCase
                )
            )
        }
    }

}
