/*
 * Emits a ShowFailure effect carrying the action's failure; the action must be ShowFailure, or the
 * cast throws.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal class ShowFailureEffectStep(
    private val logic: EmailEnterBusinessLogic,
    private val action: EmailEnter.Action
) {

    suspend fun execute() {
        logic.showEffect(
            EmailEnter.Effect.ShowFailure(
                (action as EmailEnter.Action.ShowFailure).failure
            )
        )
    }
}
