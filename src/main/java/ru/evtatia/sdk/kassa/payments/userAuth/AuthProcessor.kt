package ru.evtatia.sdk.kassa.payments.userAuth

import ru.evtatia.sdk.kassa.payments.secure.SecureStorage

/** Keeps the sign-in's token; [showState] shows a state and waits for the screen's next request. */
internal class AuthProcessor(
    val showState: suspend (AuthState) -> AuthRequest,
    val source: suspend () -> AuthRequest,
    private val secureStorage: SecureStorage,
) {
    fun handleRequest(request: ConcreteAuthRequest) {
        secureStorage.userAuthToken = request.token
    }
}
