/*
 * Emits the argument-free ResetProcess effect via businessLogic.showEffect, so no action is taken.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class ResetProcessLambda(
    private val businessLogic: SelectAccountBusinessLogic
) {
    suspend operator fun invoke() {
        businessLogic.showEffect(
            SelectAccount.Effect.ResetProcess
        )
    }
}
