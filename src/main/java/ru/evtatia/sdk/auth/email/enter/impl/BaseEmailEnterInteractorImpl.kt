package ru.evtatia.sdk.auth.email.enter.impl

import androidx.core.util.PatternsCompat

import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal abstract class BaseEmailEnterInteractorImpl(
    private val serverTimeRepository: ServerTimeRepository
) : BaseEmailEnterInteractor {

    /**
     * Checks if the process of the provided [action] has expired.
     *
     * @param [action] The action to check for expiration.
     * @return [EmailEnter.Action.SendEmail] for the same process if it has not expired, or [EmailEnter.Action.Expired] if it has expired.
     */
    final override suspend fun checkExpiration(action: EmailEnter.Action.CheckExpiration): EmailEnter.Action {
        val expirationDateTime = action.expireAt
        // A null expiry never expires, and an expiry equal to server time still counts as valid
        // because isBefore is strict. The check uses server time, not the device clock.
        return if (expirationDateTime == null || !expirationDateTime.isBefore(serverTimeRepository.getCurrentDateTime())) {
            EmailEnter.Action.SendEmail(action.processType, action.processId)
        } else {
            EmailEnter.Action.Expired
        }
    }

    /**
     * Validates an email address.
     *
     * @param [email] The email address to validate.
     * @return An [EmailEnter.Action.EmailChanged] action with the validated email and its validation result.
     */
    final override suspend fun validateEmail(email: String): EmailEnter.Action {
        val isValid = email.length >= 6 && email.matches(PatternsCompat.EMAIL_ADDRESS.toRegex())
        return EmailEnter.Action.EmailChanged(email, isValid)
    }
}
