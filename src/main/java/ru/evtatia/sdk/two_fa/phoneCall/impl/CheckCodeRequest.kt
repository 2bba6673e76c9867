/*
 * Sends the changed code to the interactor's check, together with the code length expected by the
 * current session.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun checkCodeRequest(
    logic: PhoneCallBusinessLogic,
    changed: PhoneCall.Action.CodeChanged,
    content: PhoneCall.State.Content
) = logic.interactor.checkCode(changed.code, content.session.codeLength)
