/*
 * Checks the typed confirmCode against the codeLength of the Error state's session by delegating
 * to interactor.validateCode, and returns that call's result.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun EmailConfirmBusinessLogic.validateErrorCode(
    codeChanged: EmailConfirm.Action.CodeChanged,
    error: EmailConfirm.State.Error
) = interactor.validateCode(codeChanged.confirmCode, error.session.codeLength)
