package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms

/** Emits the error effect for the failure of an [AcceptTerms.Action.Fail] action. */
internal class ShowFailureEffectLambda(
    private val logic: AcceptTermsBusinessLogic,
    private val action: AcceptTerms.Action
) {
    suspend operator fun invoke() {
        // Unchecked cast throws ClassCastException for any action other than Fail.
        val failure = (action as AcceptTerms.Action.Fail).failure
        logic.showEffect(AcceptTerms.Effect.ShowError(failure))
    }
}
