/*
 * When invoked, hands member a of the captured progressState value, typed as State.Progress, to
 * the logic's showState.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.i.a_2

internal class HandleValidProgressLambda(
    private val logic: EmailConfirmBusinessLogic,
    private val progressState: a_2<EmailConfirm.State.Progress, EmailConfirm.Action>,
) {
    suspend operator fun invoke() = logic.showState(progressState.a)
}
