package com.dornedex.presentation.countries

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.geo.GeoCountrySuggest
import com.dornedex.databinding.SearchListBinding2
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The country picker: a searchable list of countries; the chosen one is stored in the profile and
 * handed back under "country_key" of the "select_country_request_code" result.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CountriesDialogFragment : CountriesBaseBottomSheet(R.layout.search_list2) {

    override val destinationId: Int = R.id.countriesDialogFragment

    val binding by viewBinding(SearchListBinding2::bind)

    val viewModel: CountriesDialogViewModel by viewModels()

    private val args: CountriesDialogFragmentArgs by navArgs()

    private val adapter by lazy { CountriesAdapter(::onCountryClick) }

    override fun onSetup() {
        viewModel.searchQueryState.value = CountriesDialogViewModel.LoadParams(args.country, "")
        viewModel.viewAnalytic()
    }

    override fun setupObservers() {
        observeNavigationCommands(viewModel)
        observe(flow = viewModel.countriesUiState, body = { state ->
            adapter.selectedCountryIso = state.selectedCountryIso
            adapter.submitData(state.pagingData)
        })
        observeFlow(viewModel.countrySelectionFlow) { country ->
            setFragmentResult("select_country_request_code", bundleOf("country_key" to country))
            dismiss()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { dismiss() }
            recyclerView.adapter = adapter
            searchField.setOnEditorActionListener(CountriesEditorActionListener(0, this@CountriesDialogFragment, this))
            searchField.doAfterTextChanged {
                viewModel.searchQueryState.value = CountriesDialogViewModel.LoadParams(args.country, it?.toString().orEmpty())
            }
        }
    }

    private fun onCountryClick(country: GeoCountrySuggest) = viewModel.setCountry(country)
}
