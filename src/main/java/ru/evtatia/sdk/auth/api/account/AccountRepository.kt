package ru.evtatia.sdk.auth.api.account

import ru.evtatia.sdk.auth.api.model.Process

/** The account choice of a sign-in process; each call answers the process at its next step. */
interface AccountRepository {
    suspend fun selectAccount(processId: String, uid: String): Result<Process>
    /** Goes on with a new account, registered with [email] when the host knows one. */
    suspend fun createAccount(processId: String, email: String?): Result<Process>
}
