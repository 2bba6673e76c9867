/*
 * Turns a TechnicalFail action into a ShowFailure effect that carries its failure value.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun showFailureEffect(
    logic: PhoneCallBusinessLogic,
    failure: PhoneCall.Action.TechnicalFail
) {
    logic.showEffect(PhoneCall.Effect.ShowFailure(failure.failure))
}
