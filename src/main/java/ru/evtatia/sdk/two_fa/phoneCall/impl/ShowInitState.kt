/*
 * Hands part of an Init-typed transition to the business logic's showState for display.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun showInitState(
    logic: PhoneCallBusinessLogic,
    transition: i.a_2<PhoneCall.State.Init, PhoneCall.Action>
) = logic.showState(transition.a)
