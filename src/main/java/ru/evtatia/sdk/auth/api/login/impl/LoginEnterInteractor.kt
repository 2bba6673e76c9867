/*
 * Contract for submitting a login identifier within a process, and for checking that process's
 * deadline.
 */
package ru.evtatia.sdk.auth.api.login.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.login.LoginEnter

interface LoginEnterInteractor {
    suspend fun enterIdentifier(value: String, processId: String): LoginEnter.Action
    suspend fun checkExpiration(processId: String, expireAt: OffsetDateTime): LoginEnter.Action
}
