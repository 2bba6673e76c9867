/*
 * Passes the processId of a ConfirmPhone action to the interactor's registrationConfirmPhone and
 * returns whatever that suspend call returns.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class RegistrationConfirmPhone(
	private val logic: PhoneEnterBusinessLogic,
	private val action: PhoneEnter.Action
) {
	suspend operator fun invoke() =
		logic.interactor.registrationConfirmPhone((action as PhoneEnter.Action.ConfirmPhone).processId)
}
