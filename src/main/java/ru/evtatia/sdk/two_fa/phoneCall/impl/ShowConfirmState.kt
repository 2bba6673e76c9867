/*
 * Hands part of a Confirm-typed transition to the business logic's showState so it is displayed.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun showConfirmState(
    logic: PhoneCallBusinessLogic,
    transition: i.a_2<PhoneCall.State.Confirm, PhoneCall.Action>
) = logic.showState(transition.a)
