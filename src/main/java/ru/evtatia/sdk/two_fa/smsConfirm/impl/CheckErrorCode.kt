/*
 * Passes the typed code and the error session's expected code length to the interactor's
 * checkCode, returning its result.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun checkErrorCode(
    logic: SmsConfirmBusinessLogic,
    changed: SmsConfirm.Action.CodeChanged,
    error: SmsConfirm.State.Error,
) = logic.interactor.checkCode(changed.code, error.session.codeLength)
