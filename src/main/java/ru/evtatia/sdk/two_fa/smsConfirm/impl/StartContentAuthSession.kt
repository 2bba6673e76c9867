/*
 * Starts an auth session through the interactor using the content state's process id.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun startContentAuthSession(logic: SmsConfirmBusinessLogic, content: SmsConfirm.State.Content) =
    logic.interactor.startAuthSession(content.processId)
