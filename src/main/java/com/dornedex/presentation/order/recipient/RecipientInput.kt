package com.dornedex.presentation.order.recipient

import com.dornedex.data.model.profile.ProfileInfoInputType
import com.dornedex.data.model.recipient.RecipientUiState
import com.dornedex.presentation.profile.personaldata.aboutme.validator.ProfileValidator

/**
 * The state with the typed text in the recipient field the input names (name, surname, e-mail;
 * other inputs leave the recipient as is), validated again.
 */
fun RecipientUiState.submitInput(
    inputText: String,
    inputType: ProfileInfoInputType,
    validator: ProfileValidator,
): RecipientUiState {
    val recipient = when (inputType) {
        ProfileInfoInputType.NAME -> user.copy(_firstName = inputText)
        ProfileInfoInputType.SURNAME -> user.copy(_lastName = inputText)
        ProfileInfoInputType.EMAIL -> user.copy(email = inputText)
        else -> user
    }
    return copy(user = recipient, validationError = validator.validate(recipient))
}
