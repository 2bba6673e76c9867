/*
 * Declares the states, actions and effects that the phone step's business logic and interactor
 * pass between them. Both states carry the selected country, so moving between Loading and Content
 * never loses it. Actions are both user input (ChangePhone, SelectCountry, SetPhone) and results
 * returned by the interactor (DataLoaded, ConfirmPhone, the success actions, ShowFailure,
 * Expired). Each effect matches one outcome that the host screen must act on.
 */
package ru.evtatia.sdk.auth.phone.enter

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.ProcessType

/** Contract of the phone entry step of a sign-in process. */
internal object PhoneEnter {
    sealed interface State {
        val selectedCountry: CountryCallingCode

        /**
         * isLoading marks a SetPhone request in flight while the typed phone stays on screen.
         * phone starts empty and holds the text exactly as typed.
         */
        data class Content(
            override val selectedCountry: CountryCallingCode,
            val phone: String = "",
            val isLoading: Boolean = false
        ) : State
        /**
         * Loading holds only the country. Content rebuilt from it gets the default empty phone.
         */
        data class Loading(override val selectedCountry: CountryCallingCode) : State
    }

    sealed interface Action {
        /** The screen starts: a registration may bring the phone the account already has. */
        data class LoadData(
            val processType: ProcessType,
            val processId: String,
            val expireAt: OffsetDateTime?,
            val hasPrefilledPhone: Boolean
        ) : Action
        data object DataLoaded : Action
        data class ChangePhone(val phone: String) : Action
        data class SelectCountry(val country: CountryCallingCode) : Action
        /**
         * The phone here is the raw text. The interactor adds the country's code and keeps only
         * digits.
         */
        data class SetPhone(val processType: ProcessType, val processId: String, val expireAt: OffsetDateTime?, val phone: String) : Action
        data class ConfirmPhone(val processId: String) : Action
        data class PhoneSetSuccess(val process: Process) : Action
        /**
         * This action is separate from PhoneSetSuccess so that a registration can lead to
         * ShowNextRegistrationStep instead of ShowNextStep.
         */
        data class RegistrationPhoneSetSuccess(val process: Process) : Action
        data class PhoneConfirmSuccess(val process: Process) : Action
        data class ShowFailure(val failure: Failure) : Action
        data object Expired : Action
        data object ShowIdentificationInfo : Action
        data object ResetProcess : Action
    }

    sealed interface Effect {
        data class ShowNextStep(val process: Process) : Effect
        data class ShowNextRegistrationStep(val process: Process) : Effect
        data class ShowError(val failure: Failure) : Effect
        data object ShowExpireDialog : Effect
        data object ShowIdentificationInfo : Effect
        data object ResetProcess : Effect
    }
}
