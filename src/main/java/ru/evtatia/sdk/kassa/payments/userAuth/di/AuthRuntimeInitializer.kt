/*
 * Object used as a function from k to i: each call builds a new i from runtimeViewModel.c and
 * AuthInitialState.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di

import ru.evtatia.sdk.kassa.payments.userAuth.AuthInitialState
import ru.evtatia.sdk.kassa.payments.userAuth.AuthRequest
import ru.evtatia.sdk.kassa.payments.userAuth.AuthState
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.march.k

internal object AuthRuntimeInitializer :
    (k<AuthState, AuthRequest, Nothing>) -> i<AuthState, AuthRequest> {
    override fun invoke(runtimeViewModel: k<AuthState, AuthRequest, Nothing>): i<AuthState, AuthRequest> {
        // The source list always holds exactly this one element, read from c on each invoke.
        val source = runtimeViewModel.c
        // Every runtime starts from AuthInitialState, waiting on runtimeViewModel.c for the
        // sign-in's answer.
        return i(
            listOf(source),
            AuthInitialState
        )
    }
}
