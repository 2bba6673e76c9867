/*
 * Defines the state, action and effect types of the e-mail entry step. Actions carry user input
 * and the interactor's results into the logic, which holds a State and sends Effects for
 * navigation, dialogs and failures.
 */
package ru.evtatia.sdk.auth.email.enter

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.ProcessType

/** Contract of the e-mail entry step of a sign-in process. */
internal object EmailEnter {
    sealed interface State {
        val email: String

        /**
         * A new screen starts with an empty, invalid, idle address.
         */
        data class Content(override val email: String = "", val isValid: Boolean = false, val isLoading: Boolean = false) : State
        data class Loading(override val email: String) : State
    }

    sealed interface Action {
        data class ChangeEmail(val email: String) : Action
        /**
         * Carries the address that was checked, so a result for an address edited since can be
         * told apart.
         */
        data class EmailChanged(val email: String, val isValid: Boolean) : Action
        data class CheckExpiration(val processType: ProcessType, val processId: String, val expireAt: OffsetDateTime?) : Action
        data class SendEmail(val processType: ProcessType, val processId: String) : Action
        data object Expired : Action
        data object ResetProcess : Action
        data class SendEmailSuccess(val process: Process) : Action
        /**
         * Chosen instead of SendEmailSuccess when the process type is REGISTRATION.
         */
        data class SendEmailRegistrationSuccess(val process: Process) : Action
        /** Registration with an e-mail the host already knows: confirm it as it is. */
        data class ConfirmEmail(val processId: String) : Action
        data class ConfirmEmailSuccess(val process: Process) : Action
        data class ShowFailure(val failure: Failure) : Action
    }

    sealed interface Effect {
        data class ShowNextStep(val process: Process) : Effect
        data class ShowNextRegistrationStep(val process: Process) : Effect
        data class ShowFailure(val failure: Failure) : Effect
        data object ShowExpireDialog : Effect
        data object ResetProcess : Effect
    }
}
