/*
 * Shows the Content state held by the transition via businessLogic.showState and returns that
 * result; only the transition's state is used, never its action.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.march.transition.StateTransition

internal class ShowRegistrationContentState(
    private val businessLogic: PhoneEnterBusinessLogic,
    private val state: StateTransition<PhoneEnter.State.Content, PhoneEnter.Action>
) {

    suspend operator fun invoke() =
        businessLogic.showState(state.state)
}
