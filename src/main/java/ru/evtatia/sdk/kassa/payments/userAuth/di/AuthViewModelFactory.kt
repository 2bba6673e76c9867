/*
 * Factory that, on each call, builds a new AuthProcessor from the k passed in and seven held
 * dependencies, then wraps it with the metrics reporter in an SbpBankListStore. Nothing is cached,
 * so each invoke yields a separate processor and store, and no state is shared between calls. Only
 * runtimeViewModel's a and c come from the call; every other argument is a constructor field
 * passed straight through.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.payment.PaymentFlow
import ru.evtatia.sdk.kassa.payments.payment.PaymentMethodRepository
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.SbpBankListStore
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListSource
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage
import ru.evtatia.sdk.kassa.payments.tmx.TmxSessionProvider
import ru.evtatia.sdk.kassa.payments.userAuth.AuthCallbacks
import ru.evtatia.sdk.kassa.payments.userAuth.AuthProcessor
import ru.evtatia.sdk.kassa.payments.userAuth.AuthRequest
import ru.evtatia.sdk.kassa.payments.userAuth.AuthState
import ru.evtatia.sdk.march.k

internal class AuthViewModelFactory(
    private val parameters: PaymentParameters,
    private val metrics: MetricsReporter,
    private val paymentFlowRepository: PaymentMethodRepository,
    private val paymentFlow: PaymentFlow,
    private val optionListSource: PaymentOptionListSource,
    private val secureStorage: SecureStorage,
    private val tmx: TmxSessionProvider,
    private val callbacks: AuthCallbacks,
) : (k<AuthState, AuthRequest, Nothing>) -> SbpBankListStore {

    override fun invoke(runtimeViewModel: k<AuthState, AuthRequest, Nothing>): SbpBankListStore {
        // Arguments are positional and follow AuthProcessor's constructor order: a and c first,
        // then tmx, repository, storage, option source, callbacks, parameters and flow.
        val featureProcessor = AuthProcessor(
            runtimeViewModel.a,
            runtimeViewModel.c,
            tmx,
            paymentFlowRepository,
            secureStorage,
            optionListSource,
            callbacks,
            parameters,
            paymentFlow,
        )
        // The metrics reporter never reaches the processor; it goes only to the store.
        return SbpBankListStore(metrics, featureProcessor)
    }
}
