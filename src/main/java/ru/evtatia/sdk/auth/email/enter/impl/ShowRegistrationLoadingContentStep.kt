/*
 * Passes state.a to logic.showState and returns the outcome, using the business logic only for
 * that one call.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.march.i.a_2

internal class ShowRegistrationLoadingContentStep(
    private val logic: EmailEnterBusinessLogic,
    private val state: a_2<EmailEnter.State.Content, EmailEnter.Action>
) {

    suspend fun execute(): Any {
        return logic.showState(state.a)
    }
}
