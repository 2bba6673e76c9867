/*
 * Hands transition.a to showState; the transition parameter is typed with the content state, like
 * showContentState's.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.showErrorState(
    transition: i.a_2<PhoneCall.State.Content, PhoneCall.Action>
) = showState(transition.a)
