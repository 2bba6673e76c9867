/*
 * Shows the Confirm state that a transition produced.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.Transition
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Only update.state is used, so any action the update carries is not handled here.
 */
private suspend fun EmailConfirmBusinessLogic.showConfirm(
    update: Transition.Update<EmailConfirm.State.Confirm, EmailConfirm.Action>
) = showState(update.state)
