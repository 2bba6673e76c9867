/*
 * Starts an auth session through the interactor with the process id held by the content state.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.startAuthSessionFromContent(
    content: PhoneCall.State.Content
) = interactor.startAuthSession(content.processId)
