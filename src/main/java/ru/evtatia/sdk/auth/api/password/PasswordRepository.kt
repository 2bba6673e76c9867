package ru.evtatia.sdk.auth.api.password

import ru.evtatia.sdk.auth.api.model.Process

/** The password calls of a sign-in process; each answers the process at its next step. */
interface PasswordRepository {
    suspend fun enterPassword(processId: String, password: String): Result<Process>
    /** Starts restoring the password of the process's account. */
    suspend fun recoverPassword(processId: String): Result<Process>
    suspend fun setPassword(processId: String, password: String): Result<Process>
}
