/*
 * Forwards a SelectAccount action's fields to the interactor's expiration check.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class CheckExpirationLambda(
    private val businessLogic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    suspend operator fun invoke(): Any? {
        // The cast smart-casts action for the later arguments, and any other Action type throws
        // ClassCastException.
        return businessLogic.interactor.checkExpiration(
            (action as SelectAccount.Action.SelectAccount).processId,
            action.expireAt,
            action.uid,
            action.processType
        )
    }
}
