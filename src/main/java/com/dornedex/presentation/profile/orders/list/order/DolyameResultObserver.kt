/*
 * Handles a resource result for an OrderFragment. A success passes its DolyamePurchase, the
 * fragment's context and its dolyameObserver to DolyameSdk.openDolyame. A failure shows its error
 * message in a snackbar, and loading or idle do nothing.
 */
package com.dornedex.presentation.profile.orders.list.order

import com.dornedex.data.model.base.Resource
import ru.tinkoff.dolyame.sdk.DolyameSdk
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase

class DolyameResultObserver(
    private val fragment: OrderFragment
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) = with(fragment) {
        val hasError = result is Resource.Failure
        when (result) {
            is Resource.Success -> {
                // The data is cast to DolyamePurchase, so any success delivered to this observer
                // must carry that type.
                DolyameSdk.openDolyame(
                    requireContext(),
                    dolyameObserver,
                    result.data as DolyamePurchase
                )
            }
            is Resource.Loading, is Resource.Failure, is Resource.Idle -> Unit
        }
        if (hasError) {
            showSnackbar(
                -1, (result as Resource.Failure).error.message
            )
        }
    }
}
