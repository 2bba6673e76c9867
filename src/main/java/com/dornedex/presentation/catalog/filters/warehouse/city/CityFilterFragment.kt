/*
 * Shows the available cities from the warehouse filter view model as a bottom sheet list. The view
 * model is shared across the product list graph. Taps on a row or on the toolbar navigation icon
 * only send actions to it. The list is redrawn from each emitted uiState, so selection changes
 * appear only once the view model publishes a new list.
 */
package com.dornedex.presentation.catalog.filters.warehouse.city

import android.os.Bundle
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.City
import com.dornedex.databinding.FragmentBottomListWithToolbarBinding
import com.dornedex.extensions.setBottomSheetMinHeight
import com.dornedex.presentation.catalog.filters.warehouse.WarehouseFilterAction
import com.dornedex.presentation.catalog.filters.warehouse.WarehouseFilterViewModel
import com.dornedex.presentation.catalog.filters.warehouse.city.adapter.CityListAdapter

class CityFilterFragment : CityFilterBaseBottomSheet(R.layout.fragment_bottom_list_with_toolbar) {

    override val destinationId = R.id.cityFilterFragment

    // Shared with the other screens of the product list navigation graph
    val viewModel by hiltNavGraphViewModels<WarehouseFilterViewModel>(R.id.product_list_graph)

    /**
     * Lives as long as the fragment, not the view, so it is attached again in initViews each time
     * the view is recreated.
     */
    private val adapter by lazy { CityListAdapter(::onCityClick) }

    private val binding by viewBinding(FragmentBottomListWithToolbarBinding::bind)

    override fun onSetup() = Unit

    override fun setupObservers() {
        // The view model's commands are handled by the store screen below this sheet, which stays
        // started; handling them here too would pop twice.

        observe(
            { state -> adapter.submitList(state.availableCities) },
            viewModel.uiState,
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setBottomSheetMinHeight()
        binding.toolbar.title = getString(R.string.select_city)
        binding.recyclerViewList.adapter = adapter
        binding.toolbar.setNavigationOnClickListener {
            // Navigation back is left to the view model's commands rather than popped here.
            viewModel.trySendAction(WarehouseFilterAction.BackToStoreFilterClicked)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here; otherwise it would keep holding
        // the destroyed RecyclerView.
        binding.recyclerViewList.adapter = null
        super.onDestroyView()
    }

    private fun onCityClick(city: City) {
        // Nothing is checked locally; the radio state changes only when uiState brings an updated
        // isSelected.
        viewModel.trySendAction(WarehouseFilterAction.CitySelected(city = city))
    }

    companion object

}
