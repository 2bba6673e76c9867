/*
 * Turns an EnrollmentSuccess action into a ShowEnrollmentStep effect that carries its enrollment
 * process.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class EnrollmentEffectLambda(
    private val businessLogic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    /**
     * Emits the effect through businessLogic.showEffect, and other Action types throw on the cast.
     */
    suspend operator fun invoke() {
        businessLogic.showEffect(
            SelectAccount.Effect.ShowEnrollmentStep(
                (action as SelectAccount.Action.EnrollmentSuccess).enrollmentProcess
            )
        )
    }
}
