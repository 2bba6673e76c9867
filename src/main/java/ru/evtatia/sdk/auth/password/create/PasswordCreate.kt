/*
 * Defines the state, action and effect types of the password creation step. The state holds both
 * typed passwords, and actions carry input and the interactor's results. Effects ask for
 * validations, navigation, errors and the generated password to be shown.
 */
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.ProcessType

/** Contract of the password creation step (a registration's or a restore's new password and its repeat). */
object PasswordCreate {
    sealed interface State {
        val firstPassword: String
        val secondPassword: String

        /**
         * Starts with both fields empty.
         */
        data class Content(override val firstPassword: String = "", override val secondPassword: String = "") : State
        data class Progress(override val firstPassword: String, override val secondPassword: String) : State
    }

    sealed interface Action {
        data class ChangeFirstPassword(val password: String) : Action
        data class ChangeSecondPassword(val password: String) : Action
        /**
         * Only the repeat travels in the action; the first password is taken from the state.
         */
        data class Submit(val processType: ProcessType, val processId: String, val secondPassword: String) : Action
        /**
         * A false flag marks the field that failed its check; the interactor returns this before
         * any server call.
         */
        data class PasswordsIsInvalid(val isValidFirstPassword: Boolean, val isValidSecondPassword: Boolean) : Action
        data class SetPasswordSuccess(val process: Process) : Action
        data class RegistrationSetPasswordSuccess(val process: Process) : Action
        /** The server refused the password; [error] says why. */
        data class SetPasswordFail(val error: String) : Action
        data class PasswordCreateFailure(val failure: Failure) : Action
        data object GeneratePassword : Action
        /**
         * Fills both fields with the same password.
         */
        data class SetGeneratedPassword(val password: String) : Action
        data object ResetProcess : Action
    }

    sealed interface Effect {
        data class ShowValidations(val isValidFirstPassword: Boolean, val isValidSecondPassword: Boolean) : Effect
        data class ShowNextStep(val process: Process) : Effect
        data class ShowRegistrationNextStep(val process: Process) : Effect
        data class ShowError(val error: String) : Effect
        data class ShowFailure(val failure: Failure) : Effect
        data class ShowGeneratedPassword(val password: String) : Effect
        data object ResetProcess : Effect
    }
}
