/*
 * A suspend function object that fetches profile data through the view model's profile repository.
 */
package com.dornedex.presentation.order.payment

internal class PaymentViewModelGetProfileData(
    private val viewModel: PaymentViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.profileRepository.getProfileData()
    }
}
