/*
 * Forwards a CheckExpiration action's process type, process id and expiry time to the business
 * logic's interactor and returns that call's result.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class CheckExpirationLambda(
    val businessLogic: EmailConfirmBusinessLogic,
    val action: EmailConfirm.Action
) {
    /**
     * The action must be a CheckExpiration; any other Action subtype throws ClassCastException at
     * the first cast.
     */
    suspend operator fun invoke() =
        businessLogic.interactor.checkExpiration(
            (action as EmailConfirm.Action.CheckExpiration).processType,
            (action as EmailConfirm.Action.CheckExpiration).processId,
            (action as EmailConfirm.Action.CheckExpiration).expireAt
        )
}
