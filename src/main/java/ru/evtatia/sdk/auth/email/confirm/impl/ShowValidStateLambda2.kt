/*
 * Sends the Valid state stored in validState.a to logic.showState on invocation; the paired action
 * is not passed on.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.march.i.a_2
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ShowValidStateLambda2(
        val logic: EmailConfirmBusinessLogic,
        val validState: a_2<EmailConfirm.State.Valid, EmailConfirm.Action>
) {
    suspend operator fun invoke() = logic.showState(validState.a)
}
