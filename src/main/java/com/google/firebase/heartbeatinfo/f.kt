package com.google.firebase.heartbeatinfo

import androidx.datastore.preferences.core.MutablePreferences
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.payment.PaymentSaveInfo
import com.dornedex.data.model.profile.ProfileItem
import com.dornedex.presentation.order.payment.PaymentFragment
import com.dornedex.presentation.order.payment.PaymentViewModel
import com.dornedex.presentation.profile.adapter.ProfileItemAdapter

// Shared callback; [a] selects which action runs with the captured [b] and [c].
class f(
    val a: Int,
    val b: Any?,
    val c: Any?
) : Function1<Any?, Any?> {

    /**
     * Any value of a other than 0 or 1 falls through to the item-click branch, so a mistyped
     * selector still runs that action instead of failing.
     */
    override fun invoke(input: Any?): Any? = when (a) {
        0 -> (b as i).let { storage ->
            val newValue = c as String
            (input as MutablePreferences).apply {
                this[i.d] = newValue
                storage.d(this, newValue)
            }
            // This branch returns null while the others return Unit.
            null
        }

        1 -> {
            val model = b as PaymentViewModel
            val fragment = c as PaymentFragment
            val result = input as Resource<*>
            when (result) {
                is Resource.Loading, is Resource.Failure -> {}
                is Resource.Success -> {
                    // The amount is updated only when the saved flag of a successful result is
                    // set; the seek bar progress is widened to Long.
                    if ((result.data as PaymentSaveInfo).saved) {
                        model.updateAmount(fragment.binding.amountSeekBar.progress.toLong())
                    }
                }
                is Resource.Idle -> {}
            }
            when (result) {
                is Resource.Loading -> {}
                is Resource.Failure -> {
                    // The failure is reported to the model first, then shown with result code -1.
                    val error = result.error
                    model.onPaymentFailed(error.code(), error.message())
                    fragment.showPaymentResult(-1, error.message())
                }
                is Resource.Success, is Resource.Idle -> {}
            }
            Unit
        }

        else -> {
            (b as ProfileItemAdapter.DetailsViewHolder)
                .onItemClick(c as ProfileItem.Details2)
            Unit
        }
    }
}
