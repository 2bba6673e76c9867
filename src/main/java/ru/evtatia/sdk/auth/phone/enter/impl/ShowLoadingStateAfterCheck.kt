/*
 * Passes stateHolder.a to logic.showState through a holder typed on Loading and Action, with the
 * same body as ShowLoadingState.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.march.i.a_2

internal class ShowLoadingStateAfterCheck(private val logic: PhoneEnterBusinessLogic,
                                          private val stateHolder: a_2<PhoneEnter.State.Loading, PhoneEnter.Action>
) {
    suspend operator fun invoke() = logic.showState(stateHolder.a)
}
