package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.AuthData
import ru.evtatia.sdk.march.Kernel

/** States of the payment auth: starting, the PIN asked ([LoadedState]), checking it, failed. */
internal sealed class AuthState

internal object ProgressState : AuthState()

internal class ConfirmState(val data: AuthData, val pin: String) : AuthState()

internal data class ErrorState(val error: Throwable) : AuthState()

/** Actions of the payment auth ([StartAction] and [StartFailedAction] are beside). */
internal sealed class AuthAction

internal data class StartSuccessAction(val data: AuthData) : AuthAction()

internal data class PinEnteredAction(val pin: String) : AuthAction()

internal object AuthSuccessAction : AuthAction()

internal sealed class AuthEffect {
    object Success : AuthEffect()
}

/** The PIN field's callbacks: clear and retry, the full PIN typed. */
internal typealias RetryAction = () -> Unit
internal typealias CompletePinAction = (String) -> Unit

/** The wallet's payment auth service: starts a process for the amount and checks its PIN. */
internal interface PaymentAuthRepository {
    suspend fun startAuth(amount: Amount, linkWalletToApp: Boolean): Result<AuthData>
    suspend fun checkPin(processId: String, pin: String): Result<Unit>
}

internal class StartAuthUseCaseImpl(private val repository: PaymentAuthRepository) {
    suspend fun start(amount: Amount, linkWalletToApp: Boolean): AuthAction =
        repository.startAuth(amount, linkWalletToApp).fold({ StartSuccessAction(it) }, { StartFailedAction(it) })

    suspend fun confirm(data: AuthData, pin: String): AuthAction =
        repository.checkPin(data.processId, pin).fold({ AuthSuccessAction }, { StartFailedAction(it) })
}

/** What the payment auth's steps use: the runtime's show functions and the start use case. */
internal class AuthDependencies(
    val showState: suspend (AuthState) -> AuthAction,
    val showEffect: suspend (AuthEffect) -> Unit,
    val startUseCase: StartAuthUseCaseImpl,
)

/** Checks the PIN of the state's process. */
internal class StartAuthCollaborationRoute(
    private val dependencies: AuthDependencies,
    private val scope: Kernel.EffectContext<AuthState, AuthEffect, AuthAction>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val state = scope.state as ConfirmState
        return dependencies.startUseCase.confirm(state.data, state.pin)
    }
}
