package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.march.k

/** Makes the first step show the initial state and wait for the user. */
internal class InitialOutputBuilder(
    private val store: k<EmailEnter.State, EmailEnter.Action, EmailEnter.Effect>
) : (i.a_2<EmailEnter.State, EmailEnter.Action>) -> Unit {
    override fun invoke(builder: i.a_2<EmailEnter.State, EmailEnter.Action>) {
        e.a(builder) { store.a(builder.a) }
    }
}
