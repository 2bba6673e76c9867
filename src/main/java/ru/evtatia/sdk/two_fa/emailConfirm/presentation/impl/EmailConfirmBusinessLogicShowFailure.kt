/*
 * Passes a technical failure from an action to the UI as a ShowFailure effect.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

private suspend fun EmailConfirmBusinessLogic.showFailure(failure: EmailConfirm.Action.TechnicalFailure) {
    showEffect(EmailConfirm.Effect.ShowFailure(failure.failure))
}
