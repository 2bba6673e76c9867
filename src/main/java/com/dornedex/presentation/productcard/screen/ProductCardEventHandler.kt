package com.dornedex.presentation.productcard.screen

import android.view.HapticFeedbackConstants
import com.google.android.material.snackbar.Snackbar
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductShort
import com.dornedex.extensions.attachToLayout

/**
 * One handler for three events picked by kind: 0 opens a whole-look product, 1 reports wishlist
 * status, any other value opens the cart.
 */
class ProductCardEventHandler(
    val fragment: ProductCardFragment,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                // The cast throws ClassCastException if value does not match kind.
                val product = value as ProductShort
                fragment.viewModel.openProduct(product, fragment.navArgs.bottomNavigationStack)
                fragment.activityViewModel.setProductOpenSource("product_total_look")

                fragment.viewModel.clickOnWholeLookProductAnalytic(product)
            }

            1 -> {
                val status = value as Resource<*>
                // Loading and Idle give no feedback; only Success and Failure2 vibrate or show a
                // snackbar.
                when (status) {
                    is Resource.Loading, is Resource.Idle -> Unit

                    is Resource.Success -> {
                        fragment.viewBinding.root.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                        // Показываем SnackBar
                        val snackBar = fragment.showSnackbar(
                            duration = Snackbar.LENGTH_SHORT,
                            text = fragment.getString(R.string.added_to_wishlist)
                        )
                        snackBar.attachToLayout(fragment.viewBinding.constraintLayoutProductButtonContainer)
                    }

                    is Resource.Failure -> {
                        val snackbar = fragment.showSnackbar(
                            duration = Snackbar.LENGTH_SHORT,
                            text = status.error.message()
                        )

                        snackbar.attachToLayout(fragment.viewBinding.constraintLayoutProductButtonContainer)
                    }
                }
            }

            else -> {
                fragment.viewModel.openCart()
                // Safe call, so a missing snackbar is simply skipped.
                fragment.snackbar2?.dismiss()
            }
        }
    }
}
