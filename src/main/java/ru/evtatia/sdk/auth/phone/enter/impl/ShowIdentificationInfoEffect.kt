/*
 * Emits the ShowIdentificationInfo effect through logic.showEffect and needs no action or state
 * input.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class ShowIdentificationInfoEffect(private val logic: PhoneEnterBusinessLogic) {
    suspend operator fun invoke() {
        logic.showEffect(PhoneEnter.Effect.ShowIdentificationInfo)
    }
}
