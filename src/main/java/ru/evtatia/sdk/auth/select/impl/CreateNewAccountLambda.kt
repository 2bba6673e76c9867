/*
 * Starts new-account creation by passing a CreateNewAccount action's fields to the interactor's
 * setEmail.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class CreateNewAccountLambda(
    private val businessLogic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    suspend operator fun invoke(): Any? {
        // Other Action types fail the cast, and setEmail's result is returned as is.
        return businessLogic.interactor.setEmail(
            (action as SelectAccount.Action.CreateNewAccount).processType,
            action.processId,
            action.prefilledEmail,
            action.addToBackStack
        )
    }
}
