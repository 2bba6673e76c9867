/*
 * Passes the new code and the error session's code length to interactor.checkCode, returning its
 * result.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.checkCodeFromError(
    changedAction: PhoneCall.Action.CodeChanged,
    error: PhoneCall.State.Error
) = interactor.checkCode(changedAction.code, error.session.codeLength)
