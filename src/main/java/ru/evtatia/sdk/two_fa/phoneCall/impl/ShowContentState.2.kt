/*
 * Hands transition.a to showState, for a transition parameterised by the content state and
 * PhoneCall.Action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.showContentState(
    transition: i.a_2<PhoneCall.State.Content, PhoneCall.Action>
) = showState(transition.a)
