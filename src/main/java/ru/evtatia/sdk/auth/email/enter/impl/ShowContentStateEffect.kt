package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.State
import ru.evtatia.sdk.march.i

/**
 * Represents an effect to show the content state of the email enter process.
 *
 * @property logic The core business logic for email enter processing.
 * @property contentState The output builder holding the content state to show.
 */
internal class ShowContentStateEffect(
    private val logic: EmailEnterBusinessLogic,
    private val contentState: i.a_2<State.Content, Action>
) {
    /**
     * Only the builder's a value reaches showState. Nothing else in the builder is used here.
     */
    suspend operator fun invoke() = logic.showState(contentState.a)
}
