/*
 * When invoked, hands member a of the captured invalidState value to the business logic's
 * showState and returns its result.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.i.a_2

internal class HandleInvalidInvalidLambda(
    private val logic: EmailConfirmBusinessLogic,
    private val invalidState: a_2<EmailConfirm.State.Invalid, EmailConfirm.Action>,
) {
    suspend operator fun invoke() = logic.showState(invalidState.a)
}
