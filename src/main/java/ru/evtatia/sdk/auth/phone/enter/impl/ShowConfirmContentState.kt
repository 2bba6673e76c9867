/*
 * Shows the Content state carried by the given state transition through businessLogic.showState,
 * returning whatever that call returns; the transition's action is not read.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.march.transition.StateTransition

internal class ShowConfirmContentState(
    private val businessLogic: PhoneEnterBusinessLogic,
    private val state: StateTransition<PhoneEnter.State.Content, PhoneEnter.Action>
) {

    suspend operator fun invoke() =
        businessLogic.showState(state.state)
}
