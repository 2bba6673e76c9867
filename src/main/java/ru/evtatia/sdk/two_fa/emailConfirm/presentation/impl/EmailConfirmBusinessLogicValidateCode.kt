/*
 * Checks a changed code against the code length expected by the current session, through the
 * interactor.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

private suspend fun EmailConfirmBusinessLogic.validateCode(
    changed: EmailConfirm.Action.CodeChanged, content: EmailConfirm.State.Content
) = interactor.validateCode(changed.confirmCode, content.session.codeLength)
