/*
 * Passes the content holder's a value to the business logic as the state to show.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.march.i.a_2

internal class ShowContentState(
    private val logic: PasswordEnterBusinessLogic,
    private val content: a_2<PasswordEnter.State.Content, PasswordEnter.Action>
) {

    /**
     * Reads content.a on each call rather than once at construction.
     */
    suspend operator fun invoke() = logic.showState(content.a)
}
