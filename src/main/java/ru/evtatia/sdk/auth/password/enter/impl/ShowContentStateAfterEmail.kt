/*
 * Has the same body as ShowContentState: each call passes content.a to logic.showState and returns
 * its result.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.march.i.a_2

internal class ShowContentStateAfterEmail(
    private val logic: PasswordEnterBusinessLogic,
    private val content: a_2<PasswordEnter.State.Content, PasswordEnter.Action>
) {

    suspend operator fun invoke() = logic.showState(content.a)
}
