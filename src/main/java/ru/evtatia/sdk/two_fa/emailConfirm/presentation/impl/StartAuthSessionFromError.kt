/*
 * Starts an auth session through the interactor with the processId held by the Error state,
 * returning the interactor's result.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun EmailConfirmBusinessLogic.startAuthSessionFromError(
    error: EmailConfirm.State.Error
) = interactor.startAuthSession(error.processId)
