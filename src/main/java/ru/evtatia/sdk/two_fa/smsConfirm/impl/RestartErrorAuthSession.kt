/*
 * From an error state, starts a new auth session for that state's process id.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun restartErrorAuthSession(logic: SmsConfirmBusinessLogic, error: SmsConfirm.State.Error) =
    logic.interactor.startAuthSession(error.processId)
