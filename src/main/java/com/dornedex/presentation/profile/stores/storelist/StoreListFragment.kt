/*
 * Shows a paged list of stores and opens a store's bottom sheet when one is tapped. Paged data
 * from the view model goes to the adapter, and the adapter's load states go back to the view
 * model's filter state. The filters result then sets the flipper's loading, error or empty state.
 * On view setup the fragment asks for fine location permission. getUserLocation stores the last
 * known location, or null, in the view model.
 */
package com.dornedex.presentation.profile.stores.storelist

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.activity.result.registerForActivityResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentStoreListBinding
import com.dornedex.extensions.isPagingEmpty
import com.dornedex.mobileserviceslocation.utils.LastLocationListener
import com.dornedex.mobileserviceslocation.utils.UserLocationProvider
import com.dornedex.presentation.base.BaseViewModel.Companion.applyLoadState
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.profile.stores.ActionStoresFragmentStoreBottomFragment
import com.dornedex.presentation.profile.stores.storelist.adapter.StoreListAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class StoreListFragment : StoreListFragmentBase(R.layout.fragment_store_list) {

    internal val viewModel: StoreListViewModel by viewModels()

    private val adapter: StoreListAdapter by lazy {
        // The tap callback builds a navigation command from the tapped storeId and the parent's
        // "bottomNavigationStack" argument. It falls back to DEFAULT_STACK when the parent, its
        // arguments or that key is absent.
        StoreListAdapter { storeId ->
            viewModel.navigate(
                NavigationCommand.ToCommand(ActionStoresFragmentStoreBottomFragment(
                    storeId,
                    parentFragment?.arguments?.getString("bottomNavigationStack") ?: DEFAULT_STACK
                ))
            )
        }
    }

    /** The city whose stores are listed; 0 for absent arguments or an absent "city_id". */
    val page: Int get() = arguments?.getInt("city_id") ?: 0

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches CREATED. The fine location input is bound here, and the result
     * goes to LocationPermissionObserver.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            Manifest.permission.ACCESS_FINE_LOCATION,
            LocationPermissionObserver(this)
        )

    @Inject
    lateinit var userLocationProvider: UserLocationProvider

    override val binding: FragmentStoreListBinding by viewBinding(FragmentStoreListBinding::bind)

    override val destinationId: Int = R.id.storesFragment

    override fun shouldShowBottomNav() = false

    override fun initViews() {
        // launch() with no argument sends the input bound at registration, so each view setup
        // requests fine location again.
        permissionLauncher.launch()
    }

    override fun onDestroyView() {
        // The lazy adapter lives as long as the fragment, but the RecyclerView dies with the view.
        // Detaching the adapter here lets the old view be released.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun applyInsets() = Unit

    override fun observeData() {
        viewModel.apply {
            observeNavigationCommands(this)
            storesInterestingFlow.observeFlowLatest {
                adapter.submitData(it)
            }
            filters.observeFlow {
                binding.secondaryFlipper.setStateFromResult(it)
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Idle -> {}
                    is Resource.Success -> {
                        // The cast assumes Success on this flow carries CombinedLoadStates. The
                        // empty state appears only when the list is empty and append has reached
                        // the end. For example, zero items with more pages still to load shows no
                        // empty state.
                        if (adapter.isPagingEmpty() && (it.data as CombinedLoadStates).append.endOfPaginationReached) {
                            binding.secondaryFlipper.showEmptyState()
                        }
                    }

                    is Resource.Failure -> {}
                }
            }
            adapter.loadStateFlow.observeFlowLatest { loadStates ->
                filterState.applyLoadState(loadStates)
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // The adapter is attached here, so a recreated view gets it again after onDestroyView
        // cleared it.
        binding.recyclerView.adapter = adapter
        binding.secondaryFlipper.setRetryMethod { viewModel.onRetry() }
        setBackPressCallback {
            viewModel.onBackClicked()
        }
    }

    internal fun getUserLocation() {
        lifecycleScope.launch {
            // The block restarts each time the view reaches STARTED and is cancelled when it drops
            // below, so the location is read again on every return to the foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val provider = userLocationProvider
                // Without the coarse location permission no location is requested
                val location = if (ContextCompat.checkSelfPermission(
                        provider.context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Suspends until LastLocationListener resumes the continuation. If the
                    // lifecycle stops first, the wait is cancelled.
                    suspendCancellableCoroutine<Location?> { continuation ->
                        provider.locationServices.lastLocation.addListener(
                            LastLocationListener(provider, continuation)
                        )
                    }
                } else {
                    null
                }
                // Null is stored when coarse location permission is not granted.
                viewModel.location.value = location
            }
        }
    }

    companion object {
        private const val DEFAULT_STACK = "PROFILE"
    }

}
