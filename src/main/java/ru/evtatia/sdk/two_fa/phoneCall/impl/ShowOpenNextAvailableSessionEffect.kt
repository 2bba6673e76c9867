/*
 * Emits an OpenNextAvailableSession effect through showEffect carrying the content state's
 * nextSessionType, and returns Unit rather than a result.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.showOpenNextAvailableSessionEffect(
    content: PhoneCall.State.Content
) {
    showEffect(PhoneCall.Effect.OpenNextAvailableSession(content.nextSessionType))
}
