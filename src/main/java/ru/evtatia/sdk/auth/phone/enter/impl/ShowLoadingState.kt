/*
 * Passes stateHolder.a to logic.showState and returns the result; the holder is parameterized with
 * a Loading state and an Action.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.march.i.a_2

internal class ShowLoadingState(private val logic: PhoneEnterBusinessLogic,
                                private val stateHolder: a_2<PhoneEnter.State.Loading, PhoneEnter.Action>
) {
    suspend operator fun invoke() = logic.showState(stateHolder.a)
}
