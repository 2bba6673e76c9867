/*
 * Passes the holder's a value to showState, for holders typed with InitialError and Action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.handleInitShowState(
    stateHolder: i.a<SmsConfirm.State.InitialError, SmsConfirm.Action>
) = showState(stateHolder.a)
