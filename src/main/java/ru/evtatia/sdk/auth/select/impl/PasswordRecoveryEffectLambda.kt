/*
 * Turns a PasswordRecoverySelectAccountSuccess action into a ShowPasswordRecoveryStep effect that
 * carries its recovery process.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class PasswordRecoveryEffectLambda(
    private val businessLogic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    /**
     * Sent via businessLogic.showEffect, and the action must be that subtype or the cast throws.
     */
    suspend operator fun invoke() {
        businessLogic.showEffect(
            SelectAccount.Effect.ShowPasswordRecoveryStep(
                (action as SelectAccount.Action.PasswordRecoverySelectAccountSuccess).passwordRecoveryProcess
            )
        )
    }
}
