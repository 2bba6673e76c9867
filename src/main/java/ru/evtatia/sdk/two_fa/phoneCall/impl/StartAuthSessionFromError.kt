/*
 * Starts an auth session through the interactor using the error state's processId.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.startAuthSessionFromError(
    error: PhoneCall.State.Error
) = interactor.startAuthSession(error.processId)
