/*
 * Shows a Content state that carries an error, using the same path as showContent.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.Transition
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * The body matches showContent, so any difference comes only from the state passed in.
 */
private suspend fun EmailConfirmBusinessLogic.showContentError(
    update: Transition.Update<EmailConfirm.State.Content, EmailConfirm.Action>
) = showState(update.state)
