/*
 * Shows a star-rating screen for one store. The toolbar and heading are set from the navigation
 * arguments, and a rating listener handles star changes. The fragment also observes the view
 * model's navigation commands and rate status, and leaves the screen once a rating is reported as
 * sent.
 */
package com.dornedex.presentation.profile.stores.rate

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentRateStoreBinding

class RateStoreFragment : RateStoreFragmentBase(R.layout.fragment_rate_store) {
	
	override fun shouldShowBottomNav() = true
	override val destinationId = R.id.rateStoreFragment
	val args by navArgs<RateStoreFragmentArgs>()
	val viewModel by viewModels<RateStoreViewModel>()
	override val binding by viewBinding(FragmentRateStoreBinding::bind)
	
	override fun initViews() = Unit
	
	override fun observeData() = with(viewModel) {
		observeNavigationCommands(viewModel)
		// Pops back only when the result data is exactly true; false, null or a resource without
		// data keeps the screen open.
		rateStatus.observeLiveData { result ->
			if (result.getData() == true) findNavController().popBackStack()
		}
	}
	
	override fun restoreState(savedInstanceState: Bundle?) {
		binding.toolbar.setNavigationOnClickListener {
			findNavController().popBackStack()
		}
		binding.textViewRate.text = getString(R.string.rate_our_store, args.storeName)
		binding.ratingBar.onRatingBarChangeListener = RateStoreRatingListener(this, binding)
	}
	
	companion object {
		// Ratings in this range open the rate list; a top rating is sent directly
		val ratingRange = 1..4
	}
}
