package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms

/** Emits the enrollment effect for the process of an [AcceptTerms.Action.EnrollmentSuccess] action. */
internal class ShowEnrollmentEffectLambda(
    private val logic: AcceptTermsBusinessLogic,
    private val action: AcceptTerms.Action
) {
    suspend operator fun invoke() {
        // Unchecked cast throws ClassCastException for any action other than EnrollmentSuccess.
        val process = (action as AcceptTerms.Action.EnrollmentSuccess).process
        logic.showEffect(AcceptTerms.Effect.ShowEnrollment(process))
    }
}
