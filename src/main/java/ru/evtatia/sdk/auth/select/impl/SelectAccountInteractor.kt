/*
 * Runs the account choice's two server calls and turns each outcome into a SelectAccount action.
 * Choosing an account first checks the expiry against the server's clock and then picks the
 * success action by process type. Creating an account has no expiry check and passes the
 * back-stack flag through. Failures become ShowFailure with a Failure.
 */
package ru.evtatia.sdk.auth.select.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.select.SelectAccount

internal interface SelectAccountInteractor {
    /** Goes on with the account [uid] unless the process has expired. */
    suspend fun checkExpiration(processId: String, expireAt: OffsetDateTime?, uid: String, processType: ProcessType): SelectAccount.Action
    /**
     * Despite its name, this creates a new account for the process with the optional prefilled
     * email.
     */
    suspend fun setEmail(processType: ProcessType, processId: String, prefilledEmail: String?, addToBackStack: Boolean): SelectAccount.Action
}

internal class SelectAccountInteractorImpl(
    private val serverTimeRepository: ServerTimeRepository,
    private val repository: AccountRepository
) : SelectAccountInteractor {

    override suspend fun checkExpiration(
        processId: String,
        expireAt: OffsetDateTime?,
        uid: String,
        processType: ProcessType
    ): SelectAccount.Action {
        // As the other steps: a null expiry never expires, the server's time decides.
        if (expireAt != null && expireAt.isBefore(serverTimeRepository.getCurrentDateTime())) return SelectAccount.Action.Expired
        // Reached only when the process has no expiry or its expiry is not before the server's
        // current time.
        return repository.selectAccount(processId, uid).fold(
            onSuccess = {
                when (processType) {
                    // ENROLLMENT and PASSWORD_RECOVERY get their own success actions. Every other
                    // type, registration included, gives SelectAccountSuccess.
                    ProcessType.ENROLLMENT -> SelectAccount.Action.EnrollmentSuccess(it)
                    ProcessType.PASSWORD_RECOVERY -> SelectAccount.Action.PasswordRecoverySelectAccountSuccess(it)
                    else -> SelectAccount.Action.SelectAccountSuccess(it)
                }
            },
            onFailure = { SelectAccount.Action.ShowFailure(it.toFailure()) }
        )
    }

    /**
     * No expiry check is made before the account is created.
     */
    override suspend fun setEmail(
        processType: ProcessType,
        processId: String,
        prefilledEmail: String?,
        addToBackStack: Boolean
    ): SelectAccount.Action = repository.createAccount(processId, prefilledEmail).fold(
        onSuccess = { SelectAccount.Action.RegistrationSuccess(it, addToBackStack) },
        onFailure = { SelectAccount.Action.ShowFailure(it.toFailure()) }
    )

    /**
     * A Failure passes through as it is. Any other Throwable becomes TechnicalFailure with its
     * message, which may be null.
     */
    private fun Throwable.toFailure() = this as? Failure ?: TechnicalFailure(message)
}
