/*
 * Confirms a code from the Confirm state, taking the process id and remaining attempts from that
 * state.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun confirmCodeRequest(
    logic: PhoneCallBusinessLogic,
    confirm: PhoneCall.State.Confirm,
    code: PhoneCall.Action.ConfirmCode
) = logic.interactor.confirmCode(confirm.processId, code.code, confirm.session.attemptsLeft)
