package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.State
import ru.evtatia.sdk.march.i

/**
 * The effect to display the content state of the email enter process.
 * @property logic The business logic of the email enter process.
 * @property contentState The output builder holding the content state to show.
 */
internal class ShowContentStateEffectAlt(
    private val logic: EmailEnterBusinessLogic,
    private val contentState: i.a_2<State.Content, Action>
) {
    /**
     * Shows the content state of the email enter process.
     */
    suspend operator fun invoke() = logic.showState(contentState.a)
}
