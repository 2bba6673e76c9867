/*
 * Emits a ShowNextRegistrationStep effect built from the process of a PhoneConfirmSuccess action;
 * the cast is checked only when invoke runs, not at construction.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class ShowNextRegistrationStepOnPhoneConfirmSuccess(
    private val businessLogic: PhoneEnterBusinessLogic,
    private val action: PhoneEnter.Action
) {

    suspend operator fun invoke() {
        businessLogic.showEffect(PhoneEnter.Effect.ShowNextRegistrationStep((action as PhoneEnter.Action.PhoneConfirmSuccess).process))
    }
}
