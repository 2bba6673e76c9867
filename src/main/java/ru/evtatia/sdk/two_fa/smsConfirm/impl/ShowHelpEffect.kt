/*
 * Sends ShowHelp to showEffect; the body matches showErrorHelpEffect exactly.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun showHelpEffect(logic: SmsConfirmBusinessLogic) {
    logic.showEffect(SmsConfirm.Effect.ShowHelp)
}
