/*
 * A bottom-sheet picker that lists cities page by page for a search query and hands the chosen
 * city's details back to the caller. Navigation arguments seed the view model's load parameters,
 * and typing or the search key then replaces only the query. The adapter's paging load states are
 * mapped into the view model's load-state flow, which drives the state flipper and the
 * empty-result keyboard prompt. When the view model's loading flow reports success with city
 * details, they are published as a fragment result before navigateWith() is called. A failure
 * shows its message instead.
 */
package com.dornedex.presentation.order.deliverytype.cities

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.geo.GeoCityDetails
import com.dornedex.databinding.FragmentBottomCitiesBinding
import com.dornedex.extensions.setBottomSheetMinHeight
import com.dornedex.extensions.setOnEditorActionId
import com.dornedex.extensions.showKeyboard
import com.dornedex.extensions.textChangeDebounce
import com.dornedex.extensions.toResource
import com.dornedex.presentation.order.deliverytype.cities.adapter.CityAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

class CitiesDialogFragment : HiltCitiesBottomSheet(R.layout.fragment_bottom_cities) {
    val navArgs: CitiesDialogFragmentArgs by navArgs()
    val viewModel: CitiesDialogViewModel by viewModels()
    val adapter: CityAdapter by lazy {
        CityAdapter(CityPickListener(this))
    }
    override val destinationId = R.id.citiesDialogFragment
    val binding: FragmentBottomCitiesBinding by viewBinding(FragmentBottomCitiesBinding::bind)

    override fun onSetup() {
        // The query starts empty. Later search input changes only searchQuery through copy, so the
        // city and country stay as given.
        viewModel.loadParams.value = CitiesDialogViewModel.LoadParams(navArgs.city, navArgs.countryIso, "")
    }

    override fun setupObservers() {
        with(viewModel) {
            observeNavigationCommands()

            observeFlow(citiesSuggestFlow) { uiModel ->
                adapter.selectedCityCode = uiModel.selectedId
                adapter.submitData(uiModel.pagingData)
            }

            observeFlow(loadStateFlow) { loadState ->
                binding.stateViewFlipper.setStateFromResult(loadState)
                if (loadState !is Resource.Loading && loadState !is Resource.Failure) {
                    // Only Success reaches the keyboard check. Idle and other states return early.
                    if (loadState !is Resource.Success) return@observeFlow

                    // Empty result on first open: focus the search field and show the keyboard
                    if (binding.editTextSearch.text.isNullOrBlank() && adapter.itemCount == 0 && (loadState.data as CombinedLoadStates).append.endOfPaginationReached) {
                        binding.editTextSearch.requestFocus()
                        showKeyboard(binding.editTextSearch)
                    }
                }
            }

            observeFlow(loadingStateFlow) { loadingState ->
                val isLoading = loadingState is Resource.Loading
                // A success payload is cast to GeoCityDetails, so this flow must emit only that
                // type on success.
                if(!isLoading && loadingState !is Resource.Failure) when(loadingState) {
                    is Resource.Idle -> {}
                    is Resource.Success -> {
                        val data = loadingState.data as GeoCityDetails
                        // The request and bundle keys must match the ones the receiving listener
                        // reads.
                        setFragmentResult(
                            "select_city_request_code", bundleOf(
                                "details_key" to data,
                            )
                        )

                        navigateWith()
                    }
                    else -> {}
                }
                // This second pass only acts on Failure, showing the throwable's message with a -1
                // code.
                if (!isLoading) when (loadingState) {
                    is Resource.Idle -> {}
                    is Resource.Success -> {}
                    is Resource.Failure -> showMessage(-1, loadingState.throwable.message)
                    else -> {}
                }
            }

            observeFlow(adapter.loadStateFlow) { loadStates ->
                val isAdapterEmpty = adapter.itemCount == 0
                // Refresh Loading maps through toResource, and a refresh error becomes Idle. For
                // NotLoading, zero items with the append end reached becomes Idle. With five items
                // it maps through toResource.
                mutableLoadStateFlow.update {
                    when (loadStates.refresh) {
                        LoadState.Loading -> loadStates.toResource()
                        is LoadState.Error -> Resource.Idle
                        is LoadState.NotLoading -> if (isAdapterEmpty && loadStates.append.endOfPaginationReached) Resource.Idle else loadStates.toResource()
                    }
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        with(binding) {
            setBottomSheetMinHeight()
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
            // Debounced text replaces the query in the current params. Params that are still null
            // stay null.
            editTextSearch.textChangeDebounce {
                viewModel.loadParams.update { params -> params?.copy(searchQuery = it) }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            // The search key sends the current text right away without waiting for the debounce.
            editTextSearch.setOnEditorActionId(EditorInfo.IME_ACTION_SEARCH) {
                viewModel.loadParams.update { it?.copy(searchQuery = editTextSearch.text.toString()) }
            }
            recyclerView.adapter = adapter
            viewModel.viewAnalytic()
        }
    }
}
