/*
 * Forwards the `a` member of a holder typed by Init state and Action to showState, returning its
 * result.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun EmailConfirmBusinessLogic.showInitStateFromContent(
    stateHolder: i.a_2<EmailConfirm.State.Init, EmailConfirm.Action>
) = showState(stateHolder.a)
