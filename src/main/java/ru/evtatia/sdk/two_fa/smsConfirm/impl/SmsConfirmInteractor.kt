package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * A business logic contract for two-factor SMS confirmation authentication
 */
internal interface SmsConfirmInteractor {

    /**
     * Check entered SMS code
     */
    suspend fun checkCode(code: String, codeLength: Int): SmsConfirm.Action

    /**
     * Confirm SMS code
     *
     * @param processId id of authentication process
     * @param code SMS code input by a user
     */
    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): SmsConfirm.Action

    /**
     * Requests a new SMS authentication session for processId and reports the outcome as an
     * Action.
     */
    suspend fun startAuthSession(processId: String): SmsConfirm.Action
}
