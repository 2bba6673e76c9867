/*
 * Bottom sheet listing the cities passed in its navigation arguments; a tapped city goes to a
 * handler built with this fragment. initViews wires the toolbar close button and the list and
 * submits the argument array. In a coroutine on the view model, it also fetches the
 * stocks_select_city string and records it as the analytics list id. setupObservers forwards the
 * view model's navigation commands to the base sheet.
 */
package com.dornedex.presentation.productcard.availability.city

import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentProductCityBinding
import com.dornedex.extensions.resetBottomSheetHeight
import com.dornedex.presentation.productcard.availability.city.adapter.ProductCityAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductCityFragment :
	ProductCityBottomSheetBase(R.layout.fragment_product_city) {

	private val navArgs by navArgs<ProductCityFragmentArgs>()

	override val destinationId: Int = R.id.productCityFragment

	private val adapter by lazy {
		// The chosen city goes back to the availability sheet, which shows its stores.
		ProductCityAdapter { com.dornedex.presentation.auth.restore.UiEventHandler(this, 8)(it) }
	}
	val viewModel by viewModels<ProductCityViewModel>()
	private val binding by viewBinding(FragmentProductCityBinding::bind)

	override fun setupObservers() {
		observeNavigationCommands(viewModel)
	}

	override fun initViews(savedInstanceState: Bundle?) {
		resetBottomSheetHeight()
		binding.toolbarProductCity.setNavigationOnClickListener { dismiss() }
		binding.recyclerViewProductCity.adapter = adapter
		// toList turns the argument array into the List that ListAdapter takes; the contents stay
		// fixed for the life of the sheet.
		adapter.submitList(navArgs.cityList.toList())

		viewModel.launchCoroutine {
			val listTitle = viewModel.resourcesRepository.getString(R.string.stocks_select_city)
			viewModel.sharedAnalyticsRepository.trackListId(listTitle)
		}
	}

	override fun onSetup() {
	}

	override fun onDestroyView() {
		// The adapter is a lazy field that outlives the view, so it is cleared before super to
		// stop it keeping the destroyed RecyclerView attached.
		binding.recyclerViewProductCity.adapter = null
		super.onDestroyView()
	}
}
