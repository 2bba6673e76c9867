/*
 * Acts as a plain function over a content holder, handing that holder to e.a together with a
 * block.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i.a_2
import ru.evtatia.sdk.march.k

internal class LaunchContentWorkflow(
    private val store: k<PasswordEnter.State, PasswordEnter.Action, PasswordEnter.Effect>
) : (a_2<PasswordEnter.State.Content, PasswordEnter.Action>) -> Unit {

    /**
     * Builds a fresh DispatchContentAction on each call, all sharing the one store. The suspending
     * block runs only if e.a invokes it.
     */
    override fun invoke(content: a_2<PasswordEnter.State.Content, PasswordEnter.Action>) {
        e.a(content) {
            DispatchContentAction(
                store = store,
                content = content
            )()
        }
    }
}
