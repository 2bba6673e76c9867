/*
 * Passes the builder's a member to businessLogic.showState each time it is invoked, with a builder
 * typed for the Progress state.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ShowProgressStateAltLambda(
    val businessLogic: EmailConfirmBusinessLogic,
    val stateBuilder: ru.evtatia.sdk.march.i.a<EmailConfirm.State.Progress, EmailConfirm.Action>
) {
    suspend operator fun invoke() = businessLogic.showState(stateBuilder.a)
}
