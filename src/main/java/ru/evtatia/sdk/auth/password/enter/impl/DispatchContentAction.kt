/*
 * Binds a store to one content holder so that a single suspending call can forward the holder's
 * value.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.march.i.a_2
import ru.evtatia.sdk.march.k

internal class DispatchContentAction(
    private val store: k<PasswordEnter.State, PasswordEnter.Action, PasswordEnter.Effect>,
    private val content: a_2<PasswordEnter.State.Content, PasswordEnter.Action>
) {

    /**
     * Reads content.a on each call, not at construction, and returns whatever store.a returns.
     */
    suspend operator fun invoke() = store.a(content.a)
}
