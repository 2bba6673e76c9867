package ru.evtatia.sdk.kassa.payments.userAuth

/** States of the payer's wallet sign-in: waiting for the sign-in's answer, then finished. */
internal sealed interface AuthState

internal object AuthInitialState : AuthState

internal data class AuthFinishedState(val authorized: Boolean) : AuthState

internal sealed interface AuthRequest

/** The sign-in's answer: its token, or none when the payer left the sign-in. */
internal data class ConcreteAuthRequest(val token: String?) : AuthRequest

internal object AuthFinishAction : AuthRequest
