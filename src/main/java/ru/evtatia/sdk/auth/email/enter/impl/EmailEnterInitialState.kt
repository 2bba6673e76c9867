package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.State
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.march.k

/**
 * The initial state for the email entering process.
 */
internal val EmailEnterInitialState: k<State, Action, ru.evtatia.sdk.auth.email.enter.EmailEnter.Effect>.() -> i<State, Action> = {
    // Starts with empty content and lets the runtime fill in the initial commands.
    val builder = i.a_2<State, Action>(State.Content())
    InitialOutputBuilder(this).invoke(builder)
    i(builder.b, builder.a)
}
