/*
 * Builds a new TransferDataRepository on each get() from three injected providers. The context and
 * payment parameters are read through their a fields, and the host provider through get(). The
 * client id and a resolved host are then handed to EvtaTiaAuth, and the result is passed to y.j
 * before it is returned.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di

import android.content.Context
import androidx.compose.foundation.layout.y
import dagger.internal.c
import dagger.internal.d
import dagger.internal.h
import app.spay.K9
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.transferData.TransferDataRepository
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.http.ConfiguredHostProvider
import ru.evtatia.sdk.kassa.payments.http.HostProvider

internal class TransferDataRepositoryProvider(
    module: K9,
    private val contextProvider: d<Context>,
    private val paymentParametersProvider: d<PaymentParameters>,
    private val hostProviderProvider: h<HostProvider>,
) : c<TransferDataRepository> {

    override fun get(): TransferDataRepository {
        val context = contextProvider.a
        val paymentParameters = paymentParametersProvider.a
        val hostProvider = hostProviderProvider.get()
        // Throws IllegalArgumentException when authCenterClientId is null, so the payment
        // parameters must carry one before this runs.
        val clientId = requireNotNull(paymentParameters.authCenterClientId)
        // Throws ClassCastException unless the bound HostProvider is a ConfiguredHostProvider.
        val configuredHostProvider = hostProvider as ConfiguredHostProvider
        // For example, a host() of null or an empty string selects the built-in default and passes
        // false as the last argument; any non-empty host is passed as is with true, and host() is
        // read a second time for that flag.
        val host = configuredHostProvider.host()

        // A custom host, when set, replaces the default one
        val repository = EvtaTiaAuth.provideTransferDataRepository(
            context,
            clientId,
            if (host.isNullOrEmpty()) "https://evtatia.ru" else host,
            !configuredHostProvider.host().isNullOrEmpty()
        )
        y.j(repository)
        return repository
    }
}
