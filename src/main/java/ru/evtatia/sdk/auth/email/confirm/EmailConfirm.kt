/*
 * State, actions and effects of the e-mail code step; the code moves through Invalid, Valid and
 * Progress, each state keeping the code and its secretLength.
 */
package ru.evtatia.sdk.auth.email.confirm

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.ProcessType

/** Contract of the e-mail confirmation step of a sign-in process (the code sent to the e-mail). */
object EmailConfirm {
    sealed interface State {
        /** The code is not complete or was wrong; [isCodeEnabled] is off while a new code is asked for. */
        data class Invalid(val code: String = "", val secretLength: Int = 0, val isCodeEnabled: Boolean) : State
        /**
         * Valid and Progress have no isCodeEnabled flag; only Invalid carries one.
         */
        data class Valid(val code: String, val secretLength: Int) : State
        data class Progress(val code: String, val secretLength: Int) : State
    }

    sealed interface Action {
        data class CodeChanged(val code: String, val secretLength: Int) : Action
        data class CodeValidated(val code: String, val secretLength: Int, val isValid: Boolean) : Action
        /**
         * expireAt may be null here, unlike in LoginEnter.CheckExpiration, since Process.expireAt
         * is optional.
         */
        data class CheckExpiration(val processType: ProcessType, val processId: String, val expireAt: OffsetDateTime?) : Action
        data class Submit(val processType: ProcessType, val processId: String) : Action
        data object Expired : Action
        /**
         * ResetProcess exists both as an action and as an effect of the same name.
         */
        data object ResetProcess : Action
        /**
         * Retry and Forgot name the process they act on; RetrySuccess carries nothing.
         */
        data class Retry(val processId: String) : Action
        data object RetrySuccess : Action
        data class Forgot(val processId: String) : Action
        data class ConfirmEmailSuccess(val process: Process) : Action
        /**
         * ConfirmEmailFail and ConfirmEmailTechnicalError carry the same Failure type, so only the
         * action class tells them apart.
         */
        data class ConfirmEmailFail(val failure: Failure) : Action
        data class ConfirmEmailTechnicalError(val failure: Failure) : Action
        data class ForgotEmailSuccess(val process: Process) : Action
        data object Help : Action
        data object ChangeEmail : Action
    }

    sealed interface Effect {
        data class ShowNextStep(val process: Process) : Effect
        data class ShowFailure(val failure: Failure) : Effect
        data object ShowHelp : Effect
        data object ShowExpireDialog : Effect
        data object ResetProcess : Effect
        data object ToEmailEntered : Effect
    }
}
