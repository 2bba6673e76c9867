/*
 * Emits a ShowNextStep effect carrying the process of a PhoneSetSuccess action; invoking with any
 * other action type throws ClassCastException.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class ShowNextStepOnPhoneSetSuccess(
    private val businessLogic: PhoneEnterBusinessLogic,
    private val action: PhoneEnter.Action
) {

    suspend operator fun invoke() {
        businessLogic.showEffect(PhoneEnter.Effect.ShowNextStep((action as PhoneEnter.Action.PhoneSetSuccess).process))
    }
}
