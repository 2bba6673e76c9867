package ru.evtatia.sdk.auth.api.email

import ru.evtatia.sdk.auth.api.model.Process

/** The e-mail calls of a sign-in process; each answers the process at its next step. */
interface EmailRepository {
    suspend fun setEmail(processId: String, email: String): Result<Process>
    /** Registration with the e-mail the account already has: it needs no code. */
    suspend fun registrationConfirmEmail(processId: String): Result<Process>
    suspend fun confirmEmail(processId: String, code: String): Result<Process>
    suspend fun resendEmail(processId: String): Result<Process>
    /** The user has no access to the e-mail: the process goes on another way. */
    suspend fun forgotEmail(processId: String): Result<Process>
}
