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
        0 -> {
            // The served firebase-common keeps heartbeats in SharedPreferences
            // (HeartBeatInfoStorage); it has no DataStore preferences for this branch to write.
            input as MutablePreferences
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
                    if ((result.data as PaymentSaveInfo).isSave) {
                        model.updateGiftCardList(fragment.binding.seekBar.progress.toLong())
                    }
                }
                is Resource.Idle -> {}
            }
            when (result) {
                is Resource.Loading -> {}
                is Resource.Failure -> {
                    // The failure is shown with result code -1.
                    val error = result.error
                    fragment.showSnackbar(-1, error.message)
                }
                is Resource.Success, is Resource.Idle -> {}
            }
            Unit
        }

        else -> {
            (b as ProfileItemAdapter.DetailsViewHolder)
                .itemClickListener(c as ProfileItem.Details)
            Unit
        }
    }
}
