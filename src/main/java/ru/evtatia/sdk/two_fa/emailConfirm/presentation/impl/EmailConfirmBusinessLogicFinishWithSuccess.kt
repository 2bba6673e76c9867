/*
 * Signals successful completion through an effect rather than a state change.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

private suspend fun EmailConfirmBusinessLogic.finishWithSuccess() {
    showEffect(EmailConfirm.Effect.FinishWithSuccess)
}
