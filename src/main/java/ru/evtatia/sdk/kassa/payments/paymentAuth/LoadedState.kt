/*
 * Authentication state variant that carries a single AuthData value.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.model.AuthData

internal class LoadedState(
    val data: AuthData
) : AuthState()
