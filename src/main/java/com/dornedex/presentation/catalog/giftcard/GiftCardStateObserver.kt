/*
 * Renders the gift card info result into a GiftCardFragment. With a nonzero type, each Resource
 * state drives the second state view flipper, the price range placeholder, the description text
 * and the usage info link. The flipper is handled in two passes. The first pass fills the content
 * on Success, and the second shows loading for Loading and error for Failure.
 */
package com.dornedex.presentation.catalog.giftcard

import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.giftcard.GiftCardInfo
import com.dornedex.extensions.formatPrice
import com.dornedex.presentation.base.NavigationCommand

/**
 * Observer of gift card results. With [type] 0 it only reports failures,
 * otherwise it renders the gift card info and the loading/error states.
 */
class GiftCardStateObserver(
    val fragment: GiftCardFragment,
    val type: Int,
) : Function1<Resource<Any>, Unit> {
    override fun invoke(state: Resource<Any>) {
        when (type) {
            0 -> when (state) {
                is Resource.Loading, Resource.Idle, is Resource.Success -> Unit
                is Resource.Failure -> {
                    fragment.showSnackbar(-1, state.error.message)
                }
            }

            else -> {
                // Captured before branching so the second pass can tell whether to show loading.
                // Idle changes nothing in either pass.
                val data = state is Resource.Loading
                when (state) {
                    is Resource.Failure -> Unit

                    is Resource.Idle -> Unit
                    is Resource.Loading -> Unit
                    is Resource.Success -> {
                        val success = state.data as GiftCardInfo
                        fragment.binding.stateViewFlipperSecond.showContent()
                        // When the service is not allowed, the error state replaces the content
                        // shown just above, and no fields or listeners are set.
                        if (success.isAllowService) {
                            val minSum = success.limitsSum.minSum.toLong().formatPrice()
                            val maxSum = success.limitsSum.maxSum.toLong().formatPrice()

                            // Shown as the input placeholder, with the formatted minimum and
                            // maximum sums filled into the string resource.
                            fragment.binding.outlinedInputLayout.placeholderText =
                                fragment.getString(
                                    R.string.gift_card_price_range,
                                    minSum,
                                    maxSum
                                )

                            fragment.binding.readMoreTextView.text = success.descriptionText

                            // The listener captures this Success value, and each new Success
                            // replaces the listener, so a click passes the usage info from the
                            // latest result.
                            fragment.binding.textView.setOnClickListener {
                                fragment.viewModel.navigate(NavigationCommand.ToCommand(
                                    ActionGiftCardFragmentToUsageInfoBottomFragment(success.usageInfo, fragment.navArgs.bottomNavigationStack)
                                ))
                            }

                        } else {
                            fragment.binding.stateViewFlipperSecond.setStateError(null)
                        }
                    }
                }
                when (data) {
                    true -> fragment.binding.stateViewFlipperSecond.setStateLoading(true)
                    false -> {
                        when (state) {
                            is Resource.Failure -> fragment.binding.stateViewFlipperSecond.setStateError(null)
                            is Resource.Loading, Resource.Idle, is Resource.Success -> Unit
                        }
                    }
                }
            }
        }
    }
}
