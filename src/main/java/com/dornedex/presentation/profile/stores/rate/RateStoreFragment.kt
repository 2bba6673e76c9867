package com.dornedex.presentation.profile.stores.rate

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.dornedex.R
import com.dornedex.databinding.FragmentRateStoreBinding

class RateStoreFragment : RateStoreFragmentBase(R.layout.fragment_rate_store) {
	
	override val isBottomNavigationVisible = true
	override val destinationId = R.id.rateStoreFragment
	val args by navArgs<RateStoreFragmentArgs>()
	val viewModel by viewModels<RateStoreViewModel>()
	private val binding by viewBindingFragment(FragmentRateStoreBinding::bind)
	
	override fun getViewBinding(): FragmentRateStoreBinding = binding
	
	override fun initViews() = Unit
	
	override fun observeData() = with(viewModel) {
		observeNavigationCommands(viewModel)
		// Only a true result closes the screen. A null, false or still-loading result leaves it
		// open.
		observeLiveData(rateStatus) { result ->
			if (result.data == true) findNavController().popBackStack()
		}
	}
	
	override fun restoreState(savedInstanceState: Bundle?) {
		binding.toolbar.setNavigationOnClickListener {
			findNavController().popBackStack()
		}
		// This is the first read of args, so it throws IllegalArgumentException if storeName or
		// storeId is missing.
		binding.textViewRate.text = getString(R.string.rate_our_store, args.storeName)
		binding.ratingBar.onRatingBarChangeListener = RateStoreRatingListener(this, binding)
	}
	
	/**
	 * Shared with RateStoreRatingListener. Because 5 is outside this range, at most one of the
	 * listener's two branches runs for any rating.
	 */
	companion object {
		// Ratings in this range open the rate list; a top rating is sent directly
		val ratingRange = 1..4
	}
}
