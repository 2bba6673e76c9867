/*
 * Starts a new authentication session through the interactor, using the InitialError state's
 * processId.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.handleInitialErrorStartAuthSession(
    error: SmsConfirm.State.InitialError
) = interactor.startAuthSession(error.processId)
