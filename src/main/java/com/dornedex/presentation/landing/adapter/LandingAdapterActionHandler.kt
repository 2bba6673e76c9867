/*
 * Dispatches by kind to a video stop with analytics, two fragment result handlers, a cart
 * navigation, a wishlist toggle, or otherwise a fold step checking a coroutine context against a
 * flow collector's. Each branch casts captured, first and second to the types it expects, so a
 * mismatched kind and argument set throws ClassCastException. The file-level annotations let the
 * last branch reach internal coroutine library members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.dornedex.presentation.landing.adapter

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.media3.exoplayer.ExoPlayer
import com.dornedex.data.model.geo.GeoCountrySuggest
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.stock.ProductCity
import com.dornedex.extensions.digitsOnly
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.productcard.availability.ProductAvailabilityFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changephone.ChangePhoneFragment
import com.dornedex.presentation.shoppingcart.ActionCartFragmentToRecipientFragment
import com.dornedex.presentation.shoppingcart.CartFragment
import com.dornedex.presentation.stories.all.AllProductsFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * Several unrelated two-argument callbacks sharing one class; [kind] selects which one runs
 * and [captured] holds the object that callback works on.
 */
class LandingAdapterActionHandler(val captured: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 expects a key and a pair whose second value is the player; the pair's
                // first value is ignored.
                val adapter = captured as LandingAdapter
                val key = first as String
                val pair = second as Pair<*, *>
                val exoPlayer = pair.second as ExoPlayer
                // Analytics are sent before stop and release, because duration and position are
                // read from the live player.
                adapter.onPauseVideo.invoke(exoPlayer.duration, exoPlayer.currentPosition, key)
                exoPlayer.stop()
                exoPlayer.release()
                return Unit
            }
            1 -> {
                val fragment = captured as ProductAvailabilityFragment
                // Only the result bundle in second is read; first is ignored.
                val bundle = second as Bundle
                val productCity = BundleCompat.getParcelable(bundle, "extra_city_selected", ProductCity::class.java)
                if (productCity != null) {
                    fragment.viewModel.updateState { it.copy(selectedCity = productCity) }
                }
                return Unit
            }
            2 -> {
                val fragment = captured as ChangePhoneFragment
                val bundle = second as Bundle
                val geoCountrySuggest = BundleCompat.getParcelable(bundle, "country_key", GeoCountrySuggest::class.java)
                if (geoCountrySuggest != null) {
                    val phoneMask = geoCountrySuggest.phone
                    // Only the digits of the country prefix become the phone code, and the field
                    // takes that country's primary mask.
                    fragment.binding.viewPhoneTextField.phoneCode = phoneMask.prefix.digitsOnly()
                    fragment.binding.viewPhoneTextField.setMask(phoneMask.primaryMask)
                }
                return Unit
            }
            3 -> {
                val fragment = captured as CartFragment
                // Both arguments are ignored; the cart's own bottom navigation stack is forwarded
                // to the recipient screen.
                val cartViewModel = fragment.cartViewModel
                val bottomNavigationStack = fragment.navArgs.bottomNavigationStack
                cartViewModel.navigate(NavigationCommand.ToCommand(ActionCartFragmentToRecipientFragment(bottomNavigationStack)))
                return Unit
            }
            4 -> {
                val fragment = captured as AllProductsFragment
                val isChecked = first as Boolean
                val productShort = second as ProductShort
                fragment.wishListViewModelDelegate.wishlistViewModelDelegateImpl.updateWishlist(isChecked, productShort)
                return Unit
            }
            else -> {
                val safeCollector = captured as SafeCollector<*>
                // This branch acts as one fold step: first is the running count, second the next
                // context element, and each matching element adds one.
                var intValue = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                val element2 = safeCollector.collectContext[key]
                if (key !== Job) {
                    // Any element other than the job must be the very same instance as in the
                    // collector's context; a mismatch returns Int.MIN_VALUE instead of a count.
                    return if (element !== element2) Int.MIN_VALUE else intValue + 1
                }
                val collectJob = element2 as Job?
                var emissionParent: Job? = null
                var job = element as Job?
                // Walk up through scope coroutines until the collecting job or a non-scope job is found
                while (job != null) {
                    if (job === collectJob || job !is ScopeCoroutine<*>) {
                        emissionParent = job
                        break
                    }
                    // For example, a scope coroutine whose parent is the collecting job ends the
                    // walk at the collecting job.
                    job = job.parentHandle?.parent
                }
                // The walk reaches the collecting job only when the emission runs in it or in
                // scope coroutines beneath it; any other non-scope job throws.
                if (emissionParent !== collectJob) {
                    throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString())
                }
                // With no collecting job the count stays as it was.
                if (collectJob != null) {
                    intValue++
                }
                return intValue
            }
        }
    }
}
