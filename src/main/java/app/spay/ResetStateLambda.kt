/*
 * When invoked, re-enables the continue button and emits a one-shot ResetStateEvent through
 * eventState.
 */
package app.spay

class ResetStateLambda(val ownerLambda: PaymentViewModel) : () -> Unit {
    override fun invoke() {
        (ownerLambda.contextHolder as ContextHolder).isEnableContinueButton = true
        ownerLambda.eventState.value = OneShotEvent(ResetStateEvent)
    }
}
