package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.State
import ru.evtatia.sdk.march.i

/**
 * Displays the loading state of the email enter process.
 * @property logic The business logic of the email enter process.
 * @property loadingState The output builder holding the loading state to show.
 */
internal class ShowLoadingStateEffectAlt(
    private val logic: EmailEnterBusinessLogic,
    private val loadingState: i.a_2<State.Loading, Action>
) {
    /**
     * Shows the loading state of the email enter process.
     */
    suspend operator fun invoke() = logic.showState(loadingState.a)
}
