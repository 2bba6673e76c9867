/*
 * When invoked, it reads the holder's a value at call time and hands it to
 * EsiaBusinessLogic.showState.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import ru.evtatia.sdk.auth.socialAccounts.esia.Esia
import ru.evtatia.sdk.march.i.a_2

internal class ShowStateLambda(
    private val businessLogic: EsiaBusinessLogic,
    private val stateHolder: a_2<Esia.State.Empty, Esia.Action>
) {
    suspend operator fun invoke() = businessLogic.showState(stateHolder.a)
}
