/*
 * Performs the phone step's checks and server calls, and turns each outcome into a PhoneEnter
 * action for the business logic. Start-up and sending the phone both check the expiry first
 * against the server's clock, through the shared isExpired. Repository failures become ShowFailure
 * with a Failure.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.phone.PhoneRepository
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal interface PhoneEnterInteractor {
    /**
     * The expiry check comes before the registration test, so an expired registration with a
     * prefilled phone yields Expired, not ConfirmPhone.
     */
    suspend fun checkPreloadData(action: PhoneEnter.Action.LoadData): PhoneEnter.Action
    suspend fun setPhone(action: PhoneEnter.Action.SetPhone, country: CountryCallingCode): PhoneEnter.Action
    suspend fun registrationConfirmPhone(processId: String): PhoneEnter.Action
}

/**
 * Holds no process of its own: every call takes the process id and expiry from its arguments.
 */
internal class PhoneEnterInteractorImpl(
    private val serverTimeRepository: ServerTimeRepository,
    private val repository: PhoneRepository
) : PhoneEnterInteractor {

    override suspend fun checkPreloadData(action: PhoneEnter.Action.LoadData): PhoneEnter.Action = when {
        isExpired(action.expireAt) -> PhoneEnter.Action.Expired
        // Only a REGISTRATION with a prefilled phone skips entry and goes straight to
        // confirmation. Every other type goes on to DataLoaded.
        action.processType == ProcessType.REGISTRATION && action.hasPrefilledPhone -> PhoneEnter.Action.ConfirmPhone(action.processId)
        else -> PhoneEnter.Action.DataLoaded
    }

    /**
     * country is passed in from the current state, because SetPhone does not carry it.
     */
    override suspend fun setPhone(action: PhoneEnter.Action.SetPhone, country: CountryCallingCode): PhoneEnter.Action {
        if (isExpired(action.expireAt)) return PhoneEnter.Action.Expired
        // Only digits of the typed text are kept. For example, a calling code of 7 and the text
        // "(912) 345-67-89" give "+79123456789".
        val phone = "+" + country.callingCode + action.phone.filter(Char::isDigit)
        // Success is split by process type: REGISTRATION leads to the registration action, and
        // every other type to PhoneSetSuccess.
        return repository.setPhone(action.processId, phone).fold(
            onSuccess = {
                if (action.processType == ProcessType.REGISTRATION) PhoneEnter.Action.RegistrationPhoneSetSuccess(it)
                else PhoneEnter.Action.PhoneSetSuccess(it)
            },
            onFailure = { PhoneEnter.Action.ShowFailure(it.toFailure()) }
        )
    }

    /**
     * No expiry check is made here. It is reached from ConfirmPhone, which checkPreloadData
     * returns only after its own expiry check.
     */
    override suspend fun registrationConfirmPhone(processId: String): PhoneEnter.Action =
        repository.registrationConfirmPhone(processId).fold(
            onSuccess = { PhoneEnter.Action.PhoneConfirmSuccess(it) },
            onFailure = { PhoneEnter.Action.ShowFailure(it.toFailure()) }
        )

    // As the other steps: a null expiry never expires, the server's time decides.
    private suspend fun isExpired(expireAt: OffsetDateTime?) =
        expireAt != null && expireAt.isBefore(serverTimeRepository.getCurrentDateTime())

    /**
     * A Failure passes through as it is. Any other Throwable becomes TechnicalFailure with its
     * message, which may be null.
     */
    private fun Throwable.toFailure() = this as? Failure ?: TechnicalFailure(message)
}
