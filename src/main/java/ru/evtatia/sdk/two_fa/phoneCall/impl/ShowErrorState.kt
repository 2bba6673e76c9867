/*
 * Hands part of an Error-typed transition to the business logic's showState for display.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun showErrorState(
    logic: PhoneCallBusinessLogic,
    transition: i.a_2<PhoneCall.State.Error, PhoneCall.Action>
) = logic.showState(transition.a)
