/*
 * Shows the Content state held in the update's a value through the business logic's showState.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun showInitState(
    logic: SmsConfirmBusinessLogic,
    stateUpdate: i.a_2<SmsConfirm.State.Content, SmsConfirm.Action>
) = logic.showState(stateUpdate.a)
