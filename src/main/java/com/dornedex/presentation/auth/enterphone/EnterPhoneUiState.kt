package com.dornedex.presentation.auth.enterphone

/**
 * Immutable phone-entry screen state; the handlers replace it through copy and never change its
 * fields in place.
 */
data class EnterPhoneUiState(
    val phoneCode: String,
    val phoneMask: String,
    val phoneNumber: String,
    val formattedPhoneNumber: String,
    val isPhoneValid: Boolean,
)
