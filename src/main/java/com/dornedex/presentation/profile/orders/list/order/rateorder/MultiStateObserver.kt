/*
 * Routes one observed value to one of three screens, chosen by the branch given at construction:
 * the rate-order dialog's state, the about-me email text, or the cart load result. The owner and
 * target are untyped and are cast inside each branch, so the caller must pass the pairing that
 * branch expects.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.R
import com.dornedex.data.model.RateOrderDialogStateType
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart
import com.dornedex.data.model.profile.ProfileInfoInputType
import com.dornedex.databinding.CatalogFormBinding
import com.dornedex.databinding.FragmentShoppingCartBinding
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import com.dornedex.presentation.shoppingcart.CartViewModel

// Shared observer; `branch` selects which screen's callback runs.
internal class MultiStateObserver(
    private val branch: Int,
    private val owner: Any,
    private val target: Any,
) : (Any?) -> Unit {
    /**
     * Branch 0 needs a RateOrderBottomDialog, a RateOrderViewModel and a RateOrderDialogStateType.
     * Branch 1 needs a CatalogFormBinding, an AboutMeFragment and a String. Any other branch needs
     * a CartViewModel, a FragmentShoppingCartBinding and a Resource. A wrong pairing, or a null
     * value, throws at the cast.
     */
    override fun invoke(changedValue: Any?) {
        when (branch) {
            0 -> {
                val dialog = owner as RateOrderBottomDialog
                val viewModel = target as RateOrderViewModel
                val dataState = changedValue as RateOrderDialogStateType

                when (dataState) {
                    RateOrderDialogStateType.ALL_PRODUCTS -> {
                        // Both views are redrawn from the product list the dialog holds when the
                        // state arrives; the list does not come with the state.
                        dialog.updateCollapsedView(dialog.viewModel.products.value)
                    }
                    RateOrderDialogStateType.PRODUCTS_CARD -> {
                        dialog.updateExpandedView(dialog.viewModel.products.value)
                    }
                    RateOrderDialogStateType.RATE -> {
                        // The bar shows the stored rate as a float, so a rate of 4 appears as 4.0
                        // stars.
                        dialog.binding.expandedViewRateService.ratingBar.rating =
                            dialog.viewModel.orderRating.rate.toFloat()
                    }
                    RateOrderDialogStateType.SUCCESS -> {
                        // An empty result is posted under the key rate_order_request for any
                        // listener registered on that key. This happens before the view model is
                        // asked to move to the success screen.
                        dialog.setFragmentResult(
                            "rate_order_request",
                            bundleOf()
                        )
                        viewModel.navigate(
                            NavigationCommand.ToCommand(
                                ActionOnlyNavDirections(R.id.action_rateOrderBottomDialog_to_rateOrderSuccessFragment)
                            )
                        )
                    }
                    RateOrderDialogStateType.OPEN_STORE -> {
                        viewModel.openStore()
                    }
                    else -> Unit
                }
            }

            1 -> {
                val binding = owner as CatalogFormBinding
                val fragment = target as AboutMeFragment
                val textChanged = changedValue as String
                // Any edit clears the field's error flag before the new text goes to the view
                // model as the email input.
                binding.titleLayout.isErrorEnabled = false

                fragment.viewModel.onProfileInfoChanged(textChanged, ProfileInfoInputType.EMAIL)
            }

            else -> {
                val viewModel = owner as CartViewModel
                val binding = target as FragmentShoppingCartBinding
                val result = changedValue as Resource<*>
                val isLoading = result is Resource.Loading

                // Only a Success gets past this check. Its data must be a Cart or the cast throws,
                // and false is passed as the second argument.
                if (!isLoading && result !is Resource.Failure) {
                    when (result) {
                        is Resource.Success ->
                            viewModel.needUpdateData(
                                result.data as Cart,
                                false
                            )
                        is Resource.Idle, is Resource.Loading, is Resource.Failure -> {
                        } // doNothing
                    }
                }

                // Loading and Idle leave the flipper untouched; only a Failure sets its state from
                // the result.
                if (!isLoading) {
                    when (result) {
                        is Resource.Failure ->
                            binding.stateViewFlipper.setStateFromResult(result)
                        is Resource.Success, is Resource.Idle, is Resource.Loading -> {
                        } // doNothing
                    }
                }
            }
        }
    }
}
