/*
 * Handles a tap on a delivery option in the list. It first records two analytics events and tells
 * the view model which option was clicked. It then routes by the option's type alias. The express
 * widget goes to the address screen, starting from a copy of the option. The store, Boxberry and
 * FivePost pickups open the pickup flow with the matching PickupType. Any other alias causes no
 * navigation. Both routes need the view model's order info; when it is null, nothing opens. The
 * chosen id and list position are stored on the activity view model at the end of every branch, so
 * they survive a return to this screen.
 */
package com.dornedex.presentation.order.deliverytype

import com.dornedex.R
import com.dornedex.data.model.delivery.Delivery
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.delivery.DeliveryTypeAlias
import com.dornedex.data.model.pickup.PickupType
import com.dornedex.presentation.base.NavigationCommand

class DeliveryInfoSelectedHandler(
    private val fragment: DeliveryTypeFragment
) : (DeliveryInfo, Int) -> Unit {
    override fun invoke(deliveryInfo: DeliveryInfo, position: Int) {
        with(fragment) {
            // The shipping tier text fills the shipping string resource with the type title and
            // the lowercased cost, for example a cost of "Free" becomes "free".
            viewModel.addShippingInfoAnalytic(
                shippingTier = getString(
                    R.string.shipping,
                    deliveryInfo.typeTitle,
                    deliveryInfo.costStr.lowercase()
                )
            )
            viewModel.orderProgressAnalytic(deliveryInfo.typeTitle)
            // checkNotNull throws IllegalStateException if the delivery types have not loaded yet,
            // so a click before data arrives crashes instead of being ignored.
            viewModel.onClickDeliveryType(
                delivery = checkNotNull(viewModel.deliveryTypesState.value.data) as Delivery,
                deliveryInfo = deliveryInfo
            )
            when (deliveryInfo.typeAlias) {
                DeliveryTypeAlias.EXPRESS_DELIVERY_WIDGET -> {
                    // Address delivery starts from the order's address as a new, unselected entry
                    val valDeliveryInfo = deliveryInfo.copy(
                        id = 0,
                        address = navArgs.orderInfo.address,
                        isSelected = false
                    )
                    viewModel.orderInfo?.let {
                        // The navigation command is issued before openDeliveryAddress, and both
                        // receive the same copied option with id 0.
                        viewModel.navigate(
                            NavigationCommand.ToCommand(
                                ActionDeliveryTypeFragmentToDeliveryAddressFragment(
                                    bottomNavigationStack = navArgs.bottomNavigationStack,
                                    geoData = viewModel.cityFlow.value.toGeoData(),
                                    firstName = it.firstName,
                                    lastName = it.lastName,
                                    email = it.email,
                                    isPreorder = it.isPreorder,
                                    isOfflineShipment = it.isOfflineShipment,
                                    deliveryInfo = valDeliveryInfo
                                )
                            )
                        )
                        viewModel.openDeliveryAddress(valDeliveryInfo)
                    }
                }
                DeliveryTypeAlias.STORE_PICKUP_WIDGET,
                DeliveryTypeAlias.BOXBERRY,
                DeliveryTypeAlias.FIVEPOST -> {
                    // The outer branch lets only these three aliases in, so the inner else is
                    // never reached from here. It would only fire if this mapping were reused for
                    // other aliases.
                    val pickupType = when (deliveryInfo.typeAlias) {
                        DeliveryTypeAlias.STORE_PICKUP_WIDGET -> PickupType.STORE
                        DeliveryTypeAlias.BOXBERRY -> PickupType.BOXBERRY
                        DeliveryTypeAlias.FIVEPOST -> PickupType.FIVEPOST
                        else -> throw IllegalStateException(
                            "This DeliveryTypeAlias is not associated with PickupType"
                        )
                    }
                    // Uses the original option, not a copy, unlike the express branch.
                    viewModel.orderInfo?.let {
                        viewModel.openDeliveryPickup(
                            pickupType = pickupType,
                            deliveryInfo = deliveryInfo,
                            orderInfo = it,
                            bottomNavigationStack = navArgs.bottomNavigationStack
                        )
                    }
                }
                else -> {}
            }
            // Runs whether or not any navigation happened above, including for unhandled aliases
            // and a null order info.
            activityViewModel.selectedDeliveryId = deliveryInfo.id
            activityViewModel.selectedPosition = position
        }
    }
}
