/*
 * Emits the ResetProcess effect through logic.showEffect and takes no action or state.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class ShowResetProcessEffect(private val logic: PhoneEnterBusinessLogic) {
	suspend operator fun invoke() {
		logic.showEffect(PhoneEnter.Effect.ResetProcess)
	}
}
