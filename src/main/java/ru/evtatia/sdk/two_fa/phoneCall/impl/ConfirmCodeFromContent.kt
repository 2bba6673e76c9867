/*
 * Confirms a code while in the Content state, sending its process id, the code and the session's
 * remaining attempts.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun confirmCodeFromContent(
    logic: PhoneCallBusinessLogic,
    content: PhoneCall.State.Content,
    code: PhoneCall.Action.ConfirmCode
) = logic.interactor.confirmCode(content.processId, code.code, content.session.attemptsLeft)
