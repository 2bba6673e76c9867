/*
 * One callback class that switches on a branch number fixed at construction. It casts owner, extra
 * and the argument to the types that branch needs, so a wrong pairing throws ClassCastException on
 * the first invoke. Branch 0 finishes e-mail sign-in once the profile has loaded. Branch 1
 * forwards a SingleLiveEvent value only while it is pending, and branch 2 passes a like click on.
 * Any other number handles the result of submitting return requisites.
 */
package com.dornedex.presentation.auth.enteremail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.profile.Profile
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.catalog.giftcard.adapter.ProductViewHolder
import com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionViewModel
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.requisites.RequisitesFragment

class ResultHandler(
    private val branch: Int,
    private val owner: Any,
    private val extra: Any,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val viewModel = owner as EnterEmailViewModel
                val fragment = extra as EnterEmailFragment
                val arguments = fragment.args
                val result = p1 as Resource<*>
                if (result !is Resource.Loading && result !is Resource.Failure) {
                    when (result) {
                        is Resource.Success -> {
                            val profile = result.data as Profile
                            with(viewModel.sessionRepository) {
                                // The profile is saved before user ids are set and before any
                                // navigation, and it is saved even when its id is null.
                                saveProfile(profile)
                            }
                            profile.id?.let {
                                viewModel.firebaseAnalyticsManager.setUserId(it)
                                viewModel.appsFlyerAnalyticsManager.setUserId(it)
                            }
                            // This version's sign-in entries go back to the screen that opened the phone
                            // screen, as after a code; the result carries the launch strategy.
                            when (arguments.launchStrategy) {
                                // OPEN_PROFILE and AUTH_BUY go straight to the profile. Any other
                                // strategy posts itself back under the request key and then
                                // navigates to enterPhoneFragment with true.
                                PhoneLaunchStrategy.OPEN_PROFILE, PhoneLaunchStrategy.AUTH_BUY -> fragment.navigateToProfile()
                                else -> {
                                    fragment.setFragmentResult(
                                        "on_auth_success_request_key",
                                        bundleOf("on_auth_success_value" to arguments.launchStrategy)
                                    )
                                    // Navigation goes through fragment.viewModel, not through the
                                    // viewModel cast from owner above.
                                    fragment.viewModel.navigateWith(R.id.enterPhoneFragment, true)
                                }
                            }
                        }
                        else -> Unit
                    }
                }
                when (result) {
                    is Resource.Loading -> Unit
                    is Resource.Failure -> fragment.navigateToProfile()
                    is Resource.Success -> Unit
                    is Resource.Idle -> Unit
                }
            }
            1 -> {
                val lifecycleOwner = owner as SingleLiveEvent<*>
                val observer = extra as Observer<Any?>
                // compareAndSet clears pending atomically. Only the first invoke after the flag is
                // set delivers the value, and later calls see false and drop it.
                if (lifecycleOwner.pending.compareAndSet(true, false)) {
                    observer.onChanged(p1);
                }
            }
            2 -> {
                val viewHolder = owner as ProductViewHolder
                val product = extra as ProductShort
                viewHolder.onLikeClick(product)
            }
            else -> {
                val fragment = owner as RequisitesFragment
                val viewModel = extra as ReturnSelectionViewModel
                val result = p1 as Resource<*>
                
                // fragmentManager is the fragment itself; setFragmentResult below is the fragment
                // extension.
                val fragmentManager = fragment

                
                val isLoading = result is Resource.Loading
                if (!isLoading && result !is Resource.Failure) {
                    when (result) {
                        is Resource.Success<*> -> {
                            // On success an empty bundle is posted under the request key, and then
                            // navigation moves to orderFragment with false.
                            fragmentManager.setFragmentResult(
                                "success_return_request_key",
                                bundleOf()
                            )
                            viewModel.navigateWith(R.id.orderFragment, false)
                        }
                        else -> Unit
                    }
                }
                when {
                    isLoading -> {
                        // The button is disabled while loading and re-enabled only on failure; on
                        // success it stays disabled while navigation leaves the screen.
                        fragment.binding.buttonContinue.isEnabled = false
                    }
                    result is Resource.Failure -> {
                        fragment.showSnackbar(0, result.error.message)
                        fragment.binding.buttonContinue.isEnabled = true
                    }
                    result is Resource.Success<*> -> Unit
                    result is Resource.Idle -> Unit
                }
            }
        }
    }
}
