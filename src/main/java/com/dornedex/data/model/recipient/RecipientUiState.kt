package com.dornedex.data.model.recipient

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.profile.ProfileValidationError

/**
 * Recipient screen state that starts with a default profile, no validation errors, and a cart that
 * is still loading.
 */
data class RecipientUiState(
    val user: Profile = Profile(),
    val validationError: List<ProfileValidationError> = emptyList(),
    val cart: Resource<Cart> = Resource.loading(),
)
