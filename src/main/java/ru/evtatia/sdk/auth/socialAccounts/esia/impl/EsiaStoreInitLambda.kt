package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import kotlin.Unit
import ru.evtatia.sdk.auth.socialAccounts.esia.Esia
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i.a_2
import ru.evtatia.sdk.march.k

internal class EsiaStoreInitLambda(private val store: k<Esia.State, Esia.Action, Esia.Effect>) :
    (a_2<Esia.State.Empty, Esia.Action>) -> Unit {
    /**
     * The holder comes in at each call, so the instance keeps only the store.
     */
    override fun invoke(stateHolder: a_2<Esia.State.Empty, Esia.Action>) {
        // Registers a source that passes the initial state to the store
        e.a(stateHolder) { store.a(stateHolder.a) }
    }
}
