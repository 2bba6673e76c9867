/*
 * Forwards the stored pair's a field to businessLogic.showState and passes that call's result back
 * to the caller.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.i.a_2

internal class ShowValidStateLambda3(
    private val businessLogic: EmailConfirmBusinessLogic,
    private val state: a_2<EmailConfirm.State.Valid, EmailConfirm.Action>
) {

    suspend operator fun invoke(): Any? {
        return businessLogic.showState(state.a)
    }
}
