/*
 * Declares the state, actions and effects of the account choice. The single Content state holds
 * the offered accounts and a loading flag. Request actions (SelectAccount, MigrateAccount,
 * CreateNewAccount) carry what the interactor needs. Result actions carry the Process of the step
 * that follows, and each one matches an effect that the host acts on.
 */
package ru.evtatia.sdk.auth.select

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.ProcessType

/** Contract of the account choice of a sign-in process. */
internal object SelectAccount {
    sealed interface State {
        /**
         * Content is the only State, which lets the business logic cast any state to it. isLoading
         * is set while a request is pending.
         */
        data class Content(val accounts: List<Account>, val isLoading: Boolean = false) : State
    }

    sealed interface Action {
        data class SelectAccount(val uid: String, val processType: ProcessType, val processId: String, val expireAt: OffsetDateTime?) : Action
        /**
         * MigrateAccount has the same fields as SelectAccount, so the business logic rebuilds a
         * SelectAccount from it.
         */
        data class MigrateAccount(val uid: String, val processType: ProcessType, val processId: String, val expireAt: OffsetDateTime?) : Action
        /**
         * prefilledEmail may be null. addToBackStack is carried through to RegistrationSuccess.
         */
        data class CreateNewAccount(
            val processId: String,
            val prefilledEmail: String?,
            val addToBackStack: Boolean,
            val processType: ProcessType
        ) : Action
        data class SelectAccountSuccess(val loginProcess: Process) : Action
        data class EnrollmentSuccess(val enrollmentProcess: Process) : Action
        data class PasswordRecoverySelectAccountSuccess(val passwordRecoveryProcess: Process) : Action
        /**
         * The matching effect ShowRegistrationStep carries only the process.
         */
        data class RegistrationSuccess(val registrationProcess: Process, val addToBackStack: Boolean) : Action
        data class ShowFailure(val failure: Failure) : Action
        data object Expired : Action
        data object ResetProcess : Action
    }

    sealed interface Effect {
        data class ShowLoginStep(val process: Process) : Effect
        data class ShowEnrollmentStep(val process: Process) : Effect
        data class ShowPasswordRecoveryStep(val process: Process) : Effect
        data class ShowRegistrationStep(val process: Process) : Effect
        data class ShowFailure(val failure: Failure) : Effect
        data object ShowExpireDialog : Effect
        data object ResetProcess : Effect
    }
}
