/*
 * Turns a star-rating change into one of two actions: 1 to 4 stars opens the rate list with that
 * count and the store id, while 5 stars sends a rating request immediately.
 */
package com.dornedex.presentation.profile.stores.rate

import android.widget.RatingBar
import com.dornedex.data.remote.request.rate.RateStoreRequest
import com.dornedex.databinding.FragmentRateStoreBinding
import com.dornedex.presentation.base.NavigationCommand

class RateStoreRatingListener(private val fragment: RateStoreFragment, private val binding: FragmentRateStoreBinding) : RatingBar.OnRatingBarChangeListener {
	
	override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) = with(fragment) {
		val numberOfStars = ratingBar.rating.toInt()
		if (numberOfStars in RateStoreFragment.ratingRange) {
			val command = ActionRateStoreFragmentToRateListFragment(numberOfStars.toString(), args.storeId, args.bottomNavigationStack)
			viewModel.navigate(NavigationCommand.ToCommand(command))
			// Resetting fires this listener again with 0 stars, which matches neither branch, so
			// nothing further happens.
			this@RateStoreRatingListener.binding.ratingBar.rating = 0F
		}
		if (numberOfStars == 5) {
			// clientId falls back to 0 while the profile id has not yet loaded.
			val request = RateStoreRequest(
					clientId = viewModel.ratingResult.value?.getData() ?: 0, rate = numberOfStars.toString(),
					reasons = listOf(), comment = "", storeId = args.storeId
			)
			viewModel.rateStore(request)
		}
	}
}
