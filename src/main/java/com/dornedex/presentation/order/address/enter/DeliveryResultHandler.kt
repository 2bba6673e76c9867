/*
 * Reacts to each result of a delivery address request and is typed as a plain function, so it can
 * be passed wherever a (Resource<Any?>) -> Unit is expected. Every result first updates the
 * screen's state view. A success then navigates to payment using the fragment's nav arguments and
 * the view model's current address and delivery choice, and copies values into the activity's view
 * model. A failure is logged and shown in a snackbar.
 */
package com.dornedex.presentation.order.address.enter

import com.dornedex.data.model.address.DeliveryAddressUiState
import com.dornedex.data.model.base.Resource
import com.dornedex.data.remote.request.delivery.DeliveryIntervalRequest
import com.dornedex.data.remote.request.delivery.DeliveryRequest
import com.dornedex.presentation.base.NavigationCommand

class DeliveryResultHandler(
    private val fragment: DeliveryAddressFragment,
    private val viewModel: DeliveryAddressViewModel
) : Function1<Resource<Any?>, Unit> {

    override fun invoke(result: Resource<Any?>) {
        // The state view is updated before branching, so Loading and Idle need no work of their
        // own.
        fragment.binding.stateView.setStateFromResult(result)
        when (result) {
            is Resource.Loading -> Unit

            is Resource.Success -> with(
                ActionDeliveryAddressFragmentToPaymentFragment(
                    bottomNavigationStack = fragment.navArgs.bottomNavigationStack,
                    address = viewModel.addressStateFlow.value.address,
                    deliveryInfo = fragment.navArgs.deliveryInfo,
                    firstName = fragment.navArgs.firstName,
                    lastName = fragment.navArgs.lastName,
                    email = fragment.navArgs.email,
                    isPreorder = fragment.navArgs.isPreorder,
                    isOfflineShipment = fragment.navArgs.isOfflineShipment,
                    delivery = viewModel.addressStateFlow.value.let {
                        // delivery is null when no date is selected; with a date but no time
                        // interval it becomes DeliveryRequest(date, interval = null).
                        it.selectedDeliveryDate?.let { date ->
                            val interval = it.selectedDeliveryTimeInterval?.let {
                                DeliveryIntervalRequest(
                                    timeFrom = it.timeFrom,
                                    timeTo = it.timeTo,
                                    code = it.code,
                                    internalTimeFrom = it.internalTimeFrom,
                                    internalTimeTo = it.internalTimeTo
                                )
                            }
                            DeliveryRequest(date = date.date, interval = interval)
                        }
                    }
                )
            ) {
                // Navigation is posted to the view model as a command wrapping the action built
                // above.
                viewModel.navigate(NavigationCommand.ToCommand(this))
                fragment.activityViewModel.let {
                    // result.data must be a DeliveryAddressUiState, or this cast throws
                    // ClassCastException; null data throws NullPointerException.
                    it.deliveryAddress = (result.data as DeliveryAddressUiState).address
                    it.deliveryInfo = fragment.navArgs.deliveryInfo
                    it.currentScreen = fragment.navArgs.firstName
                    it.previousScreen = fragment.navArgs.lastName
                    it.pendingScreen = fragment.navArgs.email
                    it.sessionState = fragment.navArgs.deliveryInfo.tk
                }
            }

            is Resource.Idle -> Unit

            is Resource.Failure -> with(result.error) {
                // statusCode and message come from result.error and are logged before the user
                // sees its title.
                viewModel.logCheckoutError(statusCode, message)
                // The length is -1 (LENGTH_INDEFINITE is -2, SHORT -1); the text is the error title.
                fragment.showSnackbar(-1, title)
            }
        }
    }
}
