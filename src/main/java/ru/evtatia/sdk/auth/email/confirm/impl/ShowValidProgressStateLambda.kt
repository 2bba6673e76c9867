/*
 * Passes the a field of its Valid-typed state pair to businessLogic.showState and returns whatever
 * that call yields.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.i.a_2

internal class ShowValidProgressStateLambda(
    private val businessLogic: EmailConfirmBusinessLogic,
    private val state: a_2<EmailConfirm.State.Valid, EmailConfirm.Action>
) {

    suspend operator fun invoke(): Any? {
        return businessLogic.showState(state.a)
    }
}
