/*
 * Shows pickup results in a list, reading them from a view model scoped to the pickup
 * destination's back stack entry so this screen and that destination share one instance.
 * observeData picks one flow by pickup type: filteredLoading for STORE, filteredResults for every
 * other type. Each emission sets the flipper state. A success submits its list to the adapter and
 * shows an empty page when the list has no items. A failure sends its status code and message to
 * analytics through the list view model. restoreState attaches the adapter, makes retry pop back,
 * and logs the list id.
 */
package com.dornedex.presentation.order.pickup.list

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.T
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.BaseItem
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.pickup.PickupType
import com.dornedex.databinding.FragmentDeliveryListBinding
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.order.pickup.DeliveryPickupFragmentArgs
import com.dornedex.presentation.order.pickup.DeliveryPickupViewModel

class DeliveryListFragment : DeliveryListFragmentBase() {
    /**
     * Typed as the pickup destination's args; only pickupType is read, to choose which flow
     * observeData collects.
     */
    private val args by navArgs<DeliveryPickupFragmentArgs>()
    private val listViewModel by viewModels<PickupListViewModel>()
    /**
     * Lazy so the lookup waits until first use; getBackStackEntry throws IllegalArgumentException
     * if deliveryPickupFragment is not on the back stack at that moment.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.deliveryPickupFragment)
    }

    // Shared with the pickup destination through its back stack entry
    val pickupViewModel: DeliveryPickupViewModel by createViewModelLazy(
        DeliveryPickupViewModel::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras }
    ) {
        // The Hilt factory is tied to the back stack entry, so the injected view model takes its
        // saved state from that entry rather than from this fragment.
        HiltViewModelFactory(requireActivity(), backStackEntry)
    }
    private val adapter by lazy { T(this, 9)() as PickupListAdapter }
    override val binding by viewBinding(FragmentDeliveryListBinding::bind)

    /**
     * Same destination id used for the shared back stack entry above.
     */
    override val destinationId = R.id.deliveryPickupFragment
    override fun shouldShowBottomNav() = false

    override fun onDestroyView() {
        // The lazy adapter lives as long as the fragment, so it is detached here when the view is
        // destroyed and attached again in restoreState.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun initViews() = Unit

    override fun observeData() {
        pickupViewModel.observeNavigationCommands()
        // STORE reads filteredLoading; all other pickup types read filteredResults, with identical
        // handling.
        if (args.pickupType == PickupType.STORE) {
            pickupViewModel.filteredLoading.observeFlowLatest { resource ->
                binding.secondFlipper.setStateFromResult(resource)

                val isLoading = resource is Resource.Loading

                if (!isLoading) {
                    when (resource) {
                        is Resource.Loading, is Resource.Failure -> Unit
                        is Resource.Success -> {
                            adapter.submitList(resource.data as List<BaseItem<*>>)
                            // Runs after setStateFromResult, so for a success with 0 items the
                            // cleared list is replaced on screen by the empty-list page.
                            if ((resource.data as List<*>).isEmpty()) {
                                binding.secondFlipper.showRefreshPage(null, getString(R.string.pickup_list_empty), 0, null)
                            }
                        }
                        is Resource.Idle -> Unit
                    }
                }

                if (!isLoading) {
                    when (resource) {
                        is Resource.Failure -> {
                            // The status code is sent as text, for example 404 becomes "404",
                            // along with the error message and the list label.
                            listViewModel.launchCoroutine {
                                listViewModel.sharedAnalyticsRepository.trackListSearch(
                                    "${resource.error.statusCode}",
                                    resource.error.message,
                                    listViewModel.resourcesRepository.getString(R.string.list)
                                )
                            }
                        }
                        is Resource.Success,
                        is Resource.Idle,
                        is Resource.Loading -> Unit
                    }
                }
            }
        } else {
            // Same handling as the STORE branch, but for the filteredResults flow.
            pickupViewModel.filteredResults.observeFlowLatest { resource ->
                binding.secondFlipper.setStateFromResult(resource)

                val isLoading = resource is Resource.Loading

                if (!isLoading) {
                    when (resource) {
                        is Resource.Loading, is Resource.Failure -> Unit
                        is Resource.Success -> {
                            adapter.submitList(resource.data as List<BaseItem<*>>)
                            if ((resource.data as List<*>).isEmpty()) {
                                // Shows the same empty-list page when a success carries 0 items.
                                binding.secondFlipper.showRefreshPage(null, getString(R.string.pickup_list_empty), 0, null)
                            }
                        }
                        is Resource.Idle -> Unit
                    }
                }

                if (!isLoading) {
                    when (resource) {
                        is Resource.Failure -> {
                            // Same failure report as the STORE branch, using this flow's error.
                            listViewModel.launchCoroutine {
                                listViewModel.sharedAnalyticsRepository.trackListSearch(
                                    "${resource.error.statusCode}",
                                    resource.error.message,
                                    listViewModel.resourcesRepository.getString(R.string.list)
                                )
                            }
                        }
                        is Resource.Success,
                        is Resource.Idle,
                        is Resource.Loading -> Unit
                    }
                }
            }
        }
    }

    override fun applyInsets() = Unit

    override fun restoreState(bundle: Bundle?) {
        binding.recyclerView.adapter = adapter
        // Retry leaves this screen by popping the back stack instead of reloading the list.
        binding.secondFlipper.setRetryMethod {
            findNavController().popBackStack()
        }
        // Logs the list id each time restoreState runs, inside the list view model's coroutine
        // helper.
        listViewModel.launchCoroutine {
            listViewModel.sharedAnalyticsRepository.trackListId(
                listViewModel.resourcesRepository.getString(R.string.list)
            )
        }
    }
}
