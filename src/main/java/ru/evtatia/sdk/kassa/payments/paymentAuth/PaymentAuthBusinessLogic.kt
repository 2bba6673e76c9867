package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.march.Kernel
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.march.send

/**
 * The payment auth: the start shows progress and asks the wallet; its PIN is asked, then checked;
 * a failure is shown and a new start tries again without leaving it.
 */
internal class PaymentAuthBusinessLogic(
    private val dependencies: AuthDependencies
) : (AuthState, AuthAction) -> i<AuthState, AuthAction> {

    fun initial(start: StartAction) = step(ProgressState, AuthEffectsLambda(dependencies, start))

    override fun invoke(state: AuthState, action: AuthAction): i<AuthState, AuthAction> = when (action) {
        is StartAction -> if (state is ErrorState) step(state, StartEffectLambda(dependencies, action)) else initial(action)
        is StartSuccessAction -> step(LoadedState(action.data), PinEffectLambda(dependencies))
        is PinEnteredAction -> when (state) {
            is LoadedState -> step(ConfirmState(state.data, action.pin), StartAuthEffectLambda(dependencies))
            else -> step(state, PinEffectLambda(dependencies))
        }
        is StartFailedAction -> step(ErrorState(action.error), PinEffectLambda(dependencies))
        AuthSuccessAction -> step(state) { it.send { dependencies.showEffect(AuthEffect.Success) } }
    }

    private fun step(
        state: AuthState,
        effects: (Kernel.EffectContext<AuthState, AuthEffect, AuthAction>) -> Unit
    ): i<AuthState, AuthAction> {
        val scope = Kernel.EffectContext<AuthState, AuthEffect, AuthAction>(state)
        effects(scope)
        return i(scope.b, scope.a)
    }
}
