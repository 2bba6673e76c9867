package com.dornedex.presentation.order.address.enter

import com.dornedex.data.model.address.DeliveryAddressesUiState
import com.dornedex.data.model.base.Resource
import com.dornedex.data.remote.request.delivery.DeliveryIntervalRequest
import com.dornedex.data.remote.request.delivery.DeliveryRequest
import com.dornedex.presentation.base.NavigationCommand

/**
 * Implements Function1, so it can be passed wherever a (Resource) -> Unit callback is expected.
 */
class DeliveryResultHandler(
    private val fragment: DeliveryAddressFragment,
    private val viewModel: DeliveryAddressViewModel
) : Function1<Resource<DeliveryAddressesUiState>, Unit> {

    override fun invoke(result: Resource<DeliveryAddressesUiState>) {
        // The state view is updated for every result, including Loading and Idle, before
        // branching.
        fragment.binding.stateView.showState(result)
        when (result) {
            is Resource.Loading -> Unit

            is Resource.Success -> with(
                DeliveryAddressFragmentDirections.actionDeliveryAddressFragmentToPaymentFragment(
                    bottomNavigationStack = fragment.navArgs.bottomNavigationStack,
                    selectedAddress = viewModel.addressStateFlow.value.address,
                    deliveryInfo = fragment.navArgs.deliveryInfo,
                    firstName = fragment.navArgs.firstName,
                    lastName = fragment.navArgs.lastName,
                    email = fragment.navArgs.email,
                    isPreorder = fragment.navArgs.isPreorder,
                    isOfflineShipment = fragment.navArgs.isOfflineShipment,
                    deliveryData = viewModel.addressStateFlow.value.let {
                        // Rebuilt from the state at the time the result arrives, with the same
                        // mapping used when saving; null when no date is selected.
                        it.selectedDeliveryDate?.let { date ->
                            val interval = it.selectedDeliveryTimeInterval?.let {
                                DeliveryIntervalRequest(
                                    timeFrom = it.timeFrom,
                                    timeTo = it.timeTo,
                                    timeCode = it.code,
                                    internalTimeFrom = it.internalTimeFrom,
                                    internalTimeTo = it.internalTimeTo
                                )
                            }
                            DeliveryRequest(deliveryDate = date.date, deliveryTimeInterval = interval)
                        }
                    }
                )
            ) {
                // Goes to the payment screen with the arguments built above.
                viewModel.navigate(NavigationCommand.ToCommand(this))
                fragment.activityViewModel.let {
                    // The activity gets the address from the result data, while selectedAddress
                    // above comes from view-model state.
                    it.deliveryAddress = result.data.address
                    it.deliveryInfo = fragment.navArgs.deliveryInfo
                    it.currentScreen = fragment.navArgs.firstName
                    it.previousScreen = fragment.navArgs.lastName
                    it.pendingScreen = fragment.navArgs.email
                    it.sessionState = fragment.navArgs.deliveryInfo.tk
                }
            }

            is Resource.Idle -> Unit

            is Resource.Failure -> with(result.error) {
                // statusCode and message are only logged; the user sees the error title.
                viewModel.launchCoroutine(
                    block = viewModel.logCheckoutError(statusCode, message)
                )
                // messageRes is -1, so the text comes from the error title.
                fragment.showSnackbar(messageRes = -1, message = title)
            }
        }
    }
}
