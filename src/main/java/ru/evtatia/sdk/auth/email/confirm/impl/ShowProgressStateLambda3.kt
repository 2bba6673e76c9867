/*
 * Passes the a field of the stored state pair to businessLogic.showState and returns that call's
 * result as Any?.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.i.a_2

internal class ShowProgressStateLambda3(
    private val businessLogic: EmailConfirmBusinessLogic,
    private val state: a_2<EmailConfirm.State.Progress, EmailConfirm.Action>
) {

    suspend operator fun invoke(): Any? {
        return businessLogic.showState(state.a)
    }
}
