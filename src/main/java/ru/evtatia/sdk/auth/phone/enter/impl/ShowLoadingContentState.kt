/*
 * Sends the transition's Content state to businessLogic.showState and returns its result, so
 * callers see exactly what showState yields for this state.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.march.transition.StateTransition

internal class ShowLoadingContentState(
    private val businessLogic: PhoneEnterBusinessLogic,
    private val state: StateTransition<PhoneEnter.State.Content, PhoneEnter.Action>
) {

    suspend operator fun invoke() =
        businessLogic.showState(state.state)
}
