/*
 * Shows a paged list of cities with the bottom navigation hidden. observeData links the view
 * model's state LiveData to handleState. initViews then writes a state holding the view model's
 * paging flow, and handleState collects that flow into the adapter inside the view lifecycle
 * scope. The toolbar and back press both pop the back stack. Retry rebuilds the state by calling
 * initViews again.
 */
package com.dornedex.presentation.profile.stores.cities

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.presentation.profile.orders.list.order.rateorder.ResultStateObserver
import com.dornedex.data.model.City
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.decorator.DecoratorTypeView
import com.dornedex.databinding.FragmentCitiesBinding
import com.dornedex.extensions.addTypeDivider
import com.dornedex.extensions.isPagingEmpty
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.profile.stores.cities.adapter.CityAdapter
import com.dornedex.utils.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CitiesFragment : CitiesFragmentBase(R.layout.fragment_cities) {

    val viewModel: CitiesViewModel by viewModels()
    override val binding: FragmentCitiesBinding by viewBinding(FragmentCitiesBinding::bind)
    val navArgs by navArgs<CitiesFragmentArgs>()

    override val destinationId = R.id.citiesFragment

    override fun shouldShowBottomNav(): Boolean = false

    override fun restoreState(bundle: Bundle?) {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            adapter.addLoadStateListener(ResultStateObserver(1, this, this@CitiesFragment))

            adapter.cityClickListener = { androidx.navigation.internal.o(this@CitiesFragment, 8)(it) }

            recyclerView.adapter = adapter
            recyclerView.addTypeDivider(
                decoratorTypeViews = listOf(DecoratorTypeView(0))
            )

            // Retry writes the state again, so the observer fires and a new collector is launched
            // for the paging flow.
            stateViewFlipper.setRetryMethod {
                initViews()
            }

            setBackPressCallback {
                findNavController().popBackStack()
            }
        }
    }

    override fun setupAfterCreate() {
        previousDeeplink = getString(R.string.deep_link_static_shops)
    }

    override fun observeData() {
        viewModel.apply {
            observeNavigationCommands(this)
            state.observe(viewLifecycleOwner, Observer(::handleState))
        }
    }

    private fun handleState(state: CityState) {
        // None leaves the list as it is; only Some starts collecting.
        when (state.city) {
            is Option.Some -> state.city.value.submitCities()
            is Option.None -> Unit
        }
    }

    override fun initViews() {
        viewModel.apply {
            // The LiveData starts with no value, so the first call builds a state from Option.None
            // before putting in the flow.
            state.value = (state.value ?: CityState(Option.None)).copy(
                city = Option.Some(pagingData)
            )
        }
    }

    /**
     * Must be assigned before restoreState or a collector reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CityAdapter
    private fun Flow<PagingData<City>>.submitCities() {
        // Collection is cancelled with the view lifecycle; each Some state launches its own
        // collector.
        viewLifecycleOwner.lifecycleScope.launch {
            collect { adapter.submitData(it) }
        }
    }


}
