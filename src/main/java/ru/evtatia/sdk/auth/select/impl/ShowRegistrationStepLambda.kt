/*
 * Turns a RegistrationSuccess action into a ShowRegistrationStep effect that carries its
 * registration process.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class ShowRegistrationStepLambda(
    private val businessLogic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    /**
     * Emitted via businessLogic.showEffect, and other Action types make the cast throw
     * ClassCastException.
     */
    suspend operator fun invoke() {
        businessLogic.showEffect(
            SelectAccount.Effect.ShowRegistrationStep(
                (action as SelectAccount.Action.RegistrationSuccess).registrationProcess
            )
        )
    }
}
