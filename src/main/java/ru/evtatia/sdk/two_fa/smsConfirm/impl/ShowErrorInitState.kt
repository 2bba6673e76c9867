/*
 * Shows an Init state by passing the update's a value to the business logic's showState.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun showErrorInitState(
    logic: SmsConfirmBusinessLogic,
    initStateUpdate: i.a_2<SmsConfirm.State.Init, SmsConfirm.Action>
) = logic.showState(initStateUpdate.a)
