/*
 * One function object stands in for four unrelated callbacks. Kind 0 fills a Firebase
 * ParametersBuilder with a product's id, name and three category levels. Kind 1 passes a clicked
 * URLSpan's url to a string callback. Kind 2 redraws a rate-order dialog from order items, and any
 * other kind reacts to a store-rating Resource. Every branch casts first, second and the invoked
 * value without checks, so a mismatched pairing throws ClassCastException.
 */
package com.dornedex.data.model.analytics.product

import android.text.style.URLSpan
import com.google.firebase.analytics.ParametersBuilder
import com.dornedex.data.model.RateOrderDialogStateType
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.ItemOrder
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderBottomDialog
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderViewModel
import com.dornedex.presentation.profile.stores.rate.ActionRateStoreFragmentToSuccessRateFragment
import com.dornedex.presentation.profile.stores.rate.RateStoreFragment
import com.dornedex.presentation.profile.stores.rate.RateStoreViewModel

/**
 * Shared callback: [kind] selects the action, [first] and [second] are its captured values.
 */
class ProductActionFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Unit {

    /**
     * Casts to generic types check only the erased class, so element and parameter types are never
     * verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val product = first as ProductShortInfoAnalytic
                val categoryNames = second as List<String?>
                val builder = value as ParametersBuilder
                builder.param("item_id", product.article)
                builder.param("item_name", product.name)
                // getOrNull and the elvis turn missing or null names into empty strings, so all
                // three category params are always set; for example, a list holding only "Shoes"
                // gives a name for item_category alone.
                builder.param("item_category", categoryNames.getOrNull(0) ?: "")
                builder.param("item_category2", categoryNames.getOrNull(1) ?: "")
                builder.param("item_category3", categoryNames.getOrNull(2) ?: "")
            }
            1 -> {
                val onClick = first as (String) -> Unit
                val span = second as URLSpan
                onClick(span.url)
            }
            2 -> {
                val self = first as RateOrderBottomDialog
                val viewModel = second as RateOrderViewModel
                val items = value as List<ItemOrder>
                // navArgs.isCollapsed picks the layout, and only the collapsed one also sets
                // dialogState to ITEM_COLLAPSED.
                if (self.navArgs.isCollapsed) {
                    self.updateCollapsedView(items)
                    viewModel.dialogState.value = RateOrderDialogStateType.ITEM_COLLAPSED
                } else {
                    self.updateExpandedView(items)
                }
            }
            else -> {
                // Reached for every kind other than 0, 1 and 2, negative values included.
                val self = first as RateStoreViewModel
                val fragment = second as RateStoreFragment
                val result = value as Resource<*>
                // Success opens the success-rate screen through the view model and passes on the
                // fragment's bottom navigation stack; the other states are ignored in this pass.
                when (result) {
                    is Resource.Loading<*>, is Resource.Failure<*> -> Unit
                    is Resource.Success<*> -> {
                        val args = ActionRateStoreFragmentToSuccessRateFragment(fragment.args.bottomNavigationStack)
                        self.navigate(NavigationCommand.ToCommand(args))
                    }
                    is Resource.Idle -> Unit
                }
                // Only Failure is handled here, by showing its error message in a snackbar.
                when (result) {
                    is Resource.Loading<*> -> Unit
                    is Resource.Failure<*> -> fragment.showSnackbar(-1, result.error.message)
                    is Resource.Success<*>, is Resource.Idle -> Unit
                }
            }
        }
    }
}
