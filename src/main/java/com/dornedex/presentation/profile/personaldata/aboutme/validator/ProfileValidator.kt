/*
 * Checks a profile's first name, last name and email, and returns one error with a localized
 * message for each field that fails. Every check runs, so the list holds zero to three errors in
 * name, surname, email order. An empty list means the profile passed.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.validator

import android.util.Patterns
import com.dornedex.R
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.profile.ProfileValidationError
import com.dornedex.data.model.profile.ValidationErrorType
import com.dornedex.domain.repository.ResourcesRepository

class ProfileValidator(
    private val resourceRepository: ResourcesRepository,
) {

    fun validate(profile: Profile): ArrayList<ProfileValidationError> {
        val validationErrorList = ArrayList<ProfileValidationError>()
        val name = profile.firstNameOrEmpty()
        val email = profile.email

        // The minimum of 2 is also passed into the message, so the text states the same limit the
        // check uses. A one-letter name such as "A" fails.
        if (name.length < 2) {
            val errorText = resourceRepository.getFormattedString(
                R.string.profile_data_name_length_error,
                2
            )
            validationErrorList.add(
                ProfileValidationError(
                    ValidationErrorType.NAME_ERROR,
                    errorText
                )
            )
        }

        // A null last name counts as empty. Any single character, even a space, passes.
        val surname = profile.lastName ?: ""
        if (surname.length < 1) {
            val errorText = resourceRepository.getFormattedString(
                R.string.profile_data_name_length_error,
                1
            )
            validationErrorList.add(
                ProfileValidationError(
                    ValidationErrorType.SURNAME_ERROR,
                    errorText
                )
            )
        }

        if (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            val errorText = resourceRepository.getString(R.string.profile_data_email_error)
            validationErrorList.add(
                ProfileValidationError(
                    ValidationErrorType.EMAIL_ERROR,
                    errorText
                )
            )
        }
        return validationErrorList
    }
}
