/*
 * Runs one of several unrelated callbacks, chosen by index, with first and second as captured
 * values and p1 as the callback argument. Each branch casts these to the types it expects, so a
 * mismatched pairing throws ClassCastException when invoked. Branches 0, 2 and 3 return Unit,
 * branch 1 returns a new state object, and every other index runs the cache-editor branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dornedex.mobileservicescore

import com.dornedex.data.model.RateOrderDialogStateType
import com.dornedex.data.model.ReasonGroup
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState
import com.dornedex.extensions.digitsOnly
import com.dornedex.mobileserviceslocation.utils.ResultListener
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderBottomDialog
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderViewModel
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsFragment
import com.dornedex.presentation.views.BottomSheetHolder
import java.io.IOException
import okhttp3.internal.cache.DiskLruCache

// One function object shared by several callbacks; [index] selects which one runs.
class MobileServicesLambda(val index: Int, val first: Any, val second: Any) :
    (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return when (index) {
            // Forwards p1 unchanged to the listener held in first.
            0 -> {
                (first as ResultListener<Any?>).invoke(p1)
                Unit
            }

            // The nested run blocks make the dialog and the view model receivers at once, so
            // navArgs and dialogState resolve against either.
            2 -> {
                (second as RateOrderViewModel).run {
                    (first as RateOrderBottomDialog).run {
                        // p1 must be a Resource; Loading and Idle leave the dialog as it is (this
                        // version's dialog has no loader).
                        when (val result = p1 as Resource<*>) {
                            is Resource.Loading -> Unit
                            is Resource.Failure -> {
                                Resource.error<Nothing>(result.throwable)
                                // Failure and Success both end the same way: an offline order moves
                                // to STORE, otherwise to SERVICE.
                                if (!navArgs.isOffline) {
                                    dialogState.value = RateOrderDialogStateType.SERVICE
                                } else {
                                    dialogState.value = RateOrderDialogStateType.STORE
                                }
                            }
                            is Resource.Success -> {
                                Resource.Success(result.data)
                                if (!navArgs.isOffline) {
                                    dialogState.value = RateOrderDialogStateType.SERVICE
                                } else {
                                    dialogState.value = RateOrderDialogStateType.STORE
                                }
                            }
                            is Resource.Idle -> Unit
                        }
                    }
                }
                Unit
            }

            // first is the reasons fragment, and second is the holder whose bottomSheet closes
            // once a reason is picked.
            3 -> {
                (first as ReturnReasonsFragment).run {
                    (second as BottomSheetHolder.BottomSheetHolderDefault).run {
                        // p1 must be the picked ReasonGroup; its title fills the selector field,
                        // and it becomes the view model's selection before setReasons runs.
                        val reason = p1 as ReasonGroup
                        binding.editTextSelector.setText(reason.title)
                        viewModel.selectedProduct = reason
                        viewModel.setReasons(reason, -1)
                        // The sheet closes only after the selection has been applied.
                        bottomSheet.dismiss()
                    }
                }
                Unit
            }

            // The digitsOnly() result of the string in first becomes phoneCode and second becomes
            // phoneMask; copy keeps every other field of the state in p1 and returns a new object.
            1 -> {
                (first as String).run {
                    (p1 as GiftCardOrderUiState).copy(
                        phoneCode = digitsOnly(),
                        phoneMask = second as String
                    )
                }
            }

            else -> {
                // The sink's failure detaches the editor under the cache's lock.
                p1 as IOException
                // The cast of p1 above only checks that the argument is an IOException; the lock
                // on the cache instance is held while the editor in second is detached.
                synchronized(first as DiskLruCache) { (second as DiskLruCache.Editor).detach() }
            }
        }
    }
}
