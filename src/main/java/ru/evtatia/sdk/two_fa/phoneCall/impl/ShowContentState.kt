/*
 * Hands part of a Content-typed transition to the business logic's showState so it is displayed.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun showContentState(
    logic: PhoneCallBusinessLogic,
    transition: i.a_2<PhoneCall.State.Content, PhoneCall.Action>
) = logic.showState(transition.a)
