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
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentStoreListBinding
import com.dornedex.extensions.isPagingEmpty
import com.dornedex.mobileserviceslocation.utils.LastLocationListener
import com.dornedex.mobileserviceslocation.utils.UserLocationProvider
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.catalog.filters.CatalogFilterSupplier
import com.dornedex.presentation.profile.stores.storelist.adapter.StoreListAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class StoreListFragment : StoreListFragmentBase(R.layout.fragment_store_list) {

    private val viewModel: StoreListViewModel by viewModels()

    private val adapter: StoreListAdapter by lazy {
        StoreListAdapter(lazyNavigator, lazyFilters)
    }

    /**
     * Lazy because findNavController needs the fragment attached to a host, which it is not at
     * construction.
     */
    private val lazyNavigator: Lazy<StoreListNavigator> = lazy {
        StoreListNavigator(this, findNavController())
    }

    private val lazyFilters: Lazy<CatalogFilterSupplier> = lazy {
        CatalogFilterSupplier(this, viewModel)
    }

    /**
     * Registered as a property initializer, which runs before the fragment is created, as
     * registration requires.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) {
            // The grant result is ignored; getUserLocation checks the coarse permission itself, so
            // a denial still ends with a null location.
            getUserLocation()
        }

    @Inject
    lateinit var userLocationProvider: UserLocationProvider

    override val binding: FragmentStoreListBinding by viewBinding(FragmentStoreListBinding::bind)

    override val destinationId: Int = R.id.storesFragment

    override val shouldShowBottomNav get() = false

    override fun launchPermissionRequest() {
        permissionLauncher.launch()
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so it is detached here to keep it from
        // holding the destroyed view hierarchy.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun applyInsets() = Unit

    override fun onBindViewModel() {
        viewModel.apply {
            observeNavigationCommands(this)
            observeFlowLatest(storesFlow) {
                adapter.submitData(it)
            }
            observeFlow(filters) {
                binding.secondaryFlipper.setStateFromResult(it)
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Idle -> {}
                    is Resource.Success -> {
                        // Show the empty state only when no items are loaded and appending has
                        // ended; an empty adapter alone may still be waiting for its first page.
                        if (adapter.isPagingEmpty && it.data.append.endOfPaginationReached) {
                            binding.secondaryFlipper.showEmptyState()
                        }
                    }

                    is Resource.Failure -> {}
                }
            }
            observeFlowLatest(adapter.loadStateFlow) { loadStates ->
                BaseViewModel.updateLoadState(filterState, loadStates)
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.secondaryFlipper.setRetryMethod { viewModel.onRetry() }
        setBackPressCallback {
            viewModel.onBackClicked()
            true
        }
    }

    private fun getUserLocation() {
        lifecycleScope.launch {
            // This block runs again each time the view returns to STARTED, so the location is
            // fetched again on every return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val provider = userLocationProvider
                // Without the coarse location permission no location is requested
                val location = if (ContextCompat.checkSelfPermission(
                        provider.context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Suspends until the listener resumes the continuation; the result may be
                    // null.
                    suspendCancellableCoroutine<Location?> { continuation ->
                        provider.locationServices.lastLocation.addListener(
                            LastLocationListener(provider, continuation)
                        )
                    }
                } else {
                    null
                }
                // Null is written explicitly when there is no permission or no fix.
                viewModel.location.value = location
            }
        }
    }

    companion object

}
