/*
 * Hands a SetPhone action, together with the selected country from the current content state, to
 * the interactor's setPhone call.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class SetPhone(
	private val logic: PhoneEnterBusinessLogic,
	private val action: PhoneEnter.Action,
	private val content: PhoneEnter.State.Content
) {
	suspend operator fun invoke() =
		logic.interactor.setPhone(action as PhoneEnter.Action.SetPhone, content.selectedCountry)
}
