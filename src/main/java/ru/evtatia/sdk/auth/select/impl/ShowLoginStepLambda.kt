/*
 * Turns a SelectAccountSuccess action into a ShowLoginStep effect that carries its login process.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class ShowLoginStepLambda(
    private val businessLogic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    /**
     * Emitted via businessLogic.showEffect, and other Action types make the cast throw.
     */
    suspend operator fun invoke() {
        businessLogic.showEffect(
            SelectAccount.Effect.ShowLoginStep(
                (action as SelectAccount.Action.SelectAccountSuccess).loginProcess
            )
        )
    }
}
