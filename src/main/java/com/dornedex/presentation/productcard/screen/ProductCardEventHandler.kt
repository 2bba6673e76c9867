/*
 * Dispatches one of three fragment events, chosen by the kind given at construction. Kind 0 opens
 * a whole-look product and launches its analytic, and kind 1 reacts to a wishlist-add status. Any
 * other kind opens the cart and dismisses snackbar2. The incoming value is cast without a check to
 * the type each kind expects, so a mismatched value throws ClassCastException.
 */
package com.dornedex.presentation.productcard.screen

import android.view.HapticFeedbackConstants
import com.google.android.material.snackbar.Snackbar
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductShort
import com.dornedex.extensions.attachToLayout
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

class ProductCardEventHandler(
    val fragment: ProductCardFragment,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                val product = value as ProductShort
                fragment.viewModel.openProduct(product, fragment.navArgs.bottomNavigationStack)
                fragment.activityViewModel.replaceType("product_total_look")

                // The analytic is launched only after openProduct and replaceType have already
                // been called for this product.
                fragment.viewModel.launchCoroutine { ClickOnWholeLookProductAnalytic(fragment.viewModel, product) }
            }

            1 -> {
                val status = value as Resource<*>
                // Loading and Idle give no feedback; only Success and Failure vibrate or show a
                // snackbar.
                when (status) {
                    is Resource.Loading, is Resource.Idle -> Unit

                    is Resource.Success -> {
                        fragment.binding.root.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                        // Показываем SnackBar
                        val snackBar = fragment.showSnackbar(
                            length = Snackbar.LENGTH_SHORT,
                            message = fragment.getString(R.string.added_to_wishlist)
                        )
                        snackBar.attachToLayout(fragment.binding.contentLayout)
                    }

                    is Resource.Failure -> {
                        // The failure text comes directly from the error's message rather than
                        // from a string resource.
                        val snackbar = fragment.showSnackbar(
                            length = Snackbar.LENGTH_SHORT,
                            message = status.error.message
                        )

                        snackbar.attachToLayout(fragment.binding.contentLayout)
                    }
                }
            }

            else -> {
                // Every kind other than 0 or 1 lands here, including negative values, and the
                // value argument is ignored.
                fragment.viewModel.openCart()
                fragment.snackbar2?.dismiss()
            }
        }
    }
}
