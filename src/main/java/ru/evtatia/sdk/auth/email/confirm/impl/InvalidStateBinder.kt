/*
 * Implements a plain function type over a_2 values carrying an Invalid state, so it can be passed
 * wherever such a callback is expected; it keeps only the machine and nothing per call.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i.a_2
import ru.evtatia.sdk.march.k

internal class InvalidStateBinder(
    private val machine: k<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>,
) : (a_2<EmailConfirm.State.Invalid, EmailConfirm.Action>) -> Unit {
    override fun invoke(
        invalidState: a_2<EmailConfirm.State.Invalid, EmailConfirm.Action>
    ) {
        // Each call builds a fresh InvalidStateStoreLambda bound to this value and passes its
        // invoke reference with the value to e.a.
        e.a(invalidState, InvalidStateStoreLambda(machine, invalidState)::invoke)
    }
}
