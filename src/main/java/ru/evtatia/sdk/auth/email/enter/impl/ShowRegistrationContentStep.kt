/*
 * Calls logic.showState with state.a and returns its result, so the step's output is whatever
 * showState yields.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.march.i.a_2

internal class ShowRegistrationContentStep(
    private val logic: EmailEnterBusinessLogic,
    private val state: a_2<EmailEnter.State.Content, EmailEnter.Action>
) {

    suspend fun execute(): Any {
        return logic.showState(state.a)
    }
}
