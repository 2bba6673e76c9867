/*
 * Submits the entered confirmation code for the current process, along with the session's
 * remaining attempt count.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

private suspend fun EmailConfirmBusinessLogic.confirmCode(content: EmailConfirm.State.Content) =
    interactor.confirmCode(content.processId, content.confirmCode, content.session.attemptsLeft)
