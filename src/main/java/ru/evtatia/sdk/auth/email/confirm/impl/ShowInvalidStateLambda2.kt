/*
 * Passes invalidState.a, an EmailConfirm.State.Invalid, to logic.showState when invoked; the
 * paired EmailConfirm.Action is not passed on.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.march.i.a_2
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ShowInvalidStateLambda2(
        val logic: EmailConfirmBusinessLogic,
        val invalidState: a_2<EmailConfirm.State.Invalid, EmailConfirm.Action>
) {
    suspend operator fun invoke() = logic.showState(invalidState.a)
}
