/*
 * Hands transition.a to showState, for a transition parameterised by the init state.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.showInitState(
    transition: i.a_2<PhoneCall.State.Init, PhoneCall.Action>
) = showState(transition.a)
