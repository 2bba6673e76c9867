/*
 * Runs the two server calls of the password step for the process given at construction. Each
 * outcome becomes a PasswordEnter action for the business logic: success actions carry the
 * repository's result, and failure actions carry a Failure. Only enterPassword first compares the
 * process expiry with the server's clock. recoverPassword calls the repository without that check.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.password.PasswordRepository
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.password.enter.PasswordEnter

/** The calls of the password entry for one process. */
interface PasswordEnterInteractor {
    suspend fun enterPassword(password: String): PasswordEnter.Action
    suspend fun recoverPassword(): PasswordEnter.Action
}

internal class PasswordEnterInteractorImpl(
    private val process: Process,
    private val serverTimeRepository: ServerTimeRepository,
    private val repository: PasswordRepository
) : PasswordEnterInteractor {

    override suspend fun enterPassword(password: String): PasswordEnter.Action {
        // The value is copied into a local so that the null check below can smart-cast it. A
        // property of another module's class would not smart-cast.
        val expireAt = process.expireAt
        // An expiry equal to the server's time still holds, as in the other steps.
        if (expireAt != null && expireAt.isBefore(serverTimeRepository.getCurrentDateTime())) {
            return PasswordEnter.Action.Expired
        }
        // Result.fold turns both outcomes into an action, so this method returns normally even
        // when the repository call failed.
        return repository.enterPassword(process.id, password).fold(
            onSuccess = { PasswordEnter.Action.EnterPasswordSuccess(it) },
            onFailure = { PasswordEnter.Action.PasswordEnterFailure(it.toFailure()) }
        )
    }

    /**
     * No expiry check is made here, so an expired process still reaches the repository.
     */
    override suspend fun recoverPassword(): PasswordEnter.Action =
        repository.recoverPassword(process.id).fold(
            onSuccess = { PasswordEnter.Action.PasswordRecoverySuccess(it) },
            onFailure = { PasswordEnter.Action.PasswordRecoveryFailure(it.toFailure()) }
        )

    /**
     * A thrown Failure is passed on unchanged. Any other Throwable is wrapped in TechnicalFailure
     * with its message, which may be null.
     */
    private fun Throwable.toFailure() = this as? Failure ?: TechnicalFailure(message)
}
