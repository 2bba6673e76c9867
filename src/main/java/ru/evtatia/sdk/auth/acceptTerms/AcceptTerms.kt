/*
 * State, actions and effects that AcceptTermsBusinessLogic passes around; Content is the only
 * state.
 */
package ru.evtatia.sdk.auth.acceptTerms

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.Process

/** Contract of the accept terms step of an enrollment. */
internal object AcceptTerms {
    sealed interface State {
        /**
         * isLoading starts false; Accept sets it and Fail clears it, so a second Accept during a
         * request is ignored.
         */
        data class Content(val processId: String, val isLoading: Boolean = false) : State
    }

    sealed interface Action {
        data class Accept(val processId: String) : Action
        data class EnrollmentSuccess(val process: Process) : Action
        data class Fail(val failure: Failure) : Action
    }

    sealed interface Effect {
        data class ShowEnrollment(val process: Process) : Effect
        data class ShowError(val failure: Failure) : Effect
    }
}
