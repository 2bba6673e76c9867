/*
 * Emits the ConfirmPhoneCallSuccess effect through the business logic without reading any state or
 * action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun showConfirmSuccess(logic: PhoneCallBusinessLogic) {
    logic.showEffect(PhoneCall.Effect.ConfirmPhoneCallSuccess)
}
