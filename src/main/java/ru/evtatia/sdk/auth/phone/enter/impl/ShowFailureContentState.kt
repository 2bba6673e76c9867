/*
 * Hands the Content state inside the transition to businessLogic.showState and returns that call's
 * result; the action type parameter plays no part here.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.march.transition.StateTransition

internal class ShowFailureContentState(
    private val businessLogic: PhoneEnterBusinessLogic,
    private val state: StateTransition<PhoneEnter.State.Content, PhoneEnter.Action>
) {

    suspend operator fun invoke() =
        businessLogic.showState(state.state)
}
