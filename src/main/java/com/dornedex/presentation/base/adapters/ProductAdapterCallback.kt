/*
 * Folds three unrelated listeners into one Function1 object: kind picks the branch, and target and
 * payload carry the two objects that branch needs, cast to fixed types. Kind 0 passes the payload
 * product to a preview holder's like listener. Kind 1 handles a Resource for a reviews fragment.
 * Any other kind treats the input as a surname for an about-me fragment. Each branch returns Unit,
 * so invoke returns Unit whenever it completes.
 */
package com.dornedex.presentation.base.adapters

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.profile.ProfileInfoInputType
import com.dornedex.data.model.ProductRating
import com.dornedex.databinding.CatalogFormBinding
import com.dornedex.presentation.productcard.reviews.ReviewsFragment
import com.dornedex.presentation.productcard.reviews.ReviewsViewModel
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment

/** Shared callback whose behaviour is selected by [kind]. */
class ProductAdapterCallback(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Function1<Any?, Any?> {

    /**
     * Any kind other than 0 or 1 falls through to invoke2, so a kind of 5 behaves like 2.
     */
    public override operator fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                return invoke0(input)
            }
            1 -> {
                return invoke1(input)
            }
            else -> {
                return invoke2(input)
            }
        }
    }

    private fun invoke0(it: Any?): Unit {
        // The input is ignored here. target and payload must really be a holder and a product, or
        // the cast throws ClassCastException, and a holder whose like listener is null makes this
        // a no-op.
        val holder = target as ProductPreviewViewHolder
        val data = payload as ProductShort
        holder.onLikeClick?.invoke(data)
    }

    private fun invoke1(it: Any?): Unit {
        val fragment = target as ReviewsFragment
        val viewModel = payload as ReviewsViewModel
        // Only Success is acted on, and its data must be a ProductRating. Failure, Idle and
        // Loading are ignored.
        val result = it as Resource<*>
        when (result) {
            is Resource.Failure, is Resource.Idle, is Resource.Loading -> {
            }
            is Resource.Success -> {
                val data = result.data
                // This version's reviews page on its own rating filter; only the totals are set.
                fragment.totalAdapter.totals = (data as ProductRating)
            }
        }
    }

    private fun invoke2(it: Any?): Unit {
        val binding = target as CatalogFormBinding
        val fragment = payload as AboutMeFragment
        // The input must be a non-null String; anything else throws here, before the error flag is
        // touched.
        val surname = it as String
        // The layout's error display is switched off before the view model hears the new surname.
        binding.priceLayout.isErrorEnabled = false
        fragment.viewModel.onProfileInfoChanged(surname, ProfileInfoInputType.SURNAME)
    }
}
