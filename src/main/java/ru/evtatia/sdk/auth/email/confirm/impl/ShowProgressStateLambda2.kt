/*
 * When invoked, hands the Progress state stored in progressState.a to logic.showState; the paired
 * EmailConfirm.Action is not passed on.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.march.i.a_2
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ShowProgressStateLambda2(
        val logic: EmailConfirmBusinessLogic,
        val progressState: a_2<EmailConfirm.State.Progress, EmailConfirm.Action>
) {
    suspend operator fun invoke() = logic.showState(progressState.a)
}
