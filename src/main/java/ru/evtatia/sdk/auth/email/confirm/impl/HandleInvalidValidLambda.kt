/*
 * When invoked, hands member a of the captured validState value, typed as State.Valid, to the
 * logic's showState.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.i.a_2

internal class HandleInvalidValidLambda(
    private val logic: EmailConfirmBusinessLogic,
    private val validState: a_2<EmailConfirm.State.Valid, EmailConfirm.Action>,
) {
    suspend operator fun invoke() = logic.showState(validState.a)
}
