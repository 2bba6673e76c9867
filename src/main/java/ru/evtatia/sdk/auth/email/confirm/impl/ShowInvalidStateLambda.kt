/*
 * Passes the builder's a member to businessLogic.showState each time it is invoked; the builder is
 * typed for the Invalid state.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ShowInvalidStateLambda(
    val businessLogic: EmailConfirmBusinessLogic,
    val stateBuilder: ru.evtatia.sdk.march.i.a<EmailConfirm.State.Invalid, EmailConfirm.Action>
) {
    suspend operator fun invoke() = businessLogic.showState(stateBuilder.a)
}
