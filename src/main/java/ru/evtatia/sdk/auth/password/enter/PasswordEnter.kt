/*
 * Defines the state, action and effect types of the password entry step. The state holds the typed
 * password, and actions carry input, results, expiry, recovery, reset and the support request.
 * Effects ask for navigation, failures, the expiry dialog, a reset or the support e-mail.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.Process

/** Contract of the password entry step of a sign-in. */
object PasswordEnter {
    sealed interface State {
        val password: String

        /**
         * Starts with an empty password.
         */
        data class Content(override val password: String = "") : State
        /**
         * Progress keeps the typed password.
         */
        data class Progress(override val password: String) : State
    }

    sealed interface Action {
        data class ChangePassword(val password: String) : Action
        data object Submit : Action
        data class EnterPasswordSuccess(val process: Process) : Action
        data class PasswordEnterFailure(val failure: Failure) : Action
        data object Expired : Action
        data object RecoverPassword : Action
        data class PasswordRecoverySuccess(val process: Process) : Action
        data class PasswordRecoveryFailure(val failure: Failure) : Action
        data object ResetProcess : Action
        /** The user writes to support. */
        data object SendEmail : Action
    }

    sealed interface Effect {
        data class ShowNextStep(val process: Process) : Effect
        data class ShowFailure(val failure: Failure) : Effect
        data object ShowExpireDialog : Effect
        data object ResetProcess : Effect
        data object SendEmail : Effect
    }
}
