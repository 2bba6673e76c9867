/*
 * Suspend callable that forwards member a of the captured invalidState value to the machine's a
 * method; InvalidStateBinder creates one for each value it receives.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.i.a_2
import ru.evtatia.sdk.march.k

internal class InvalidStateStoreLambda(
    private val machine: k<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>,
    private val invalidState: a_2<EmailConfirm.State.Invalid, EmailConfirm.Action>
) {
    suspend operator fun invoke() = machine.a(invalidState.a)
}
