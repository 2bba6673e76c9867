package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms

/** Sends the terms acceptance for the process of an [AcceptTerms.Action.Accept] action. */
internal class AcceptTermsRequestLambda(
    private val logic: AcceptTermsBusinessLogic,
    private val action: AcceptTerms.Action
) {
    /**
     * Throws ClassCastException unless the action is Accept; the interactor's result becomes the
     * next action.
     */
    suspend operator fun invoke(): AcceptTerms.Action = logic.interactor.acceptTerms(
        (action as AcceptTerms.Action.Accept).processId
    )
}
