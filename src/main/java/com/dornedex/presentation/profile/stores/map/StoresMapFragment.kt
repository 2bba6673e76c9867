/*
 * Shows the stores of one city on a map. The city id comes from navigation arguments, and every
 * resume asks the view model for that city's stores. Successful results are pushed into the map,
 * while idle, loading and failure states leave it unchanged. Fine location permission is requested
 * when views are initialized.
 */
package com.dornedex.presentation.profile.stores.map

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.registerForActivityResult
import androidx.fragment.app.viewModels
import androidx.activity.result.launch
import com.dornedex.data.model.Store
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentStoresMapBinding
import com.dornedex.utils.map.MapMarkerType
import `by`.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoresMapFragment : StoresMapFragmentBase(R.layout.fragment_stores_map) {
    internal val viewModel: StoresMapViewModel by viewModels()
    override val binding: FragmentStoresMapBinding by viewBinding(FragmentStoresMapBinding::bind)

    /**
     * Lazy, so the arguments bundle is read only once the fragment is in use; requireArguments
     * throws if no arguments were set.
     */
    private val navArgs: StoresMapFragmentArgs by lazy { StoresMapFragmentArgs.fromBundle(requireArguments()) }
    private val cityId: Number by lazy { navArgs.cityId }

    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        Manifest.permission.ACCESS_FINE_LOCATION,
        this::checkPermissionResults
    )

    override fun initViews() {
        locationPermissionLauncher.launch()
    }

    override fun applyInsets() {
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        viewModel.stores.observeFlow {
            when (it) {
                is Resource.Idle, is Resource.Loading<*>, is Resource.Failure<*> -> Unit
                is Resource.Success -> binding.map.setData(it.data)
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // Tapping a store marker does nothing here.
        binding.map.setMarkerType(MapMarkerType.STORES, { _: Store ->
        })
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so a failed load is tried again when the screen comes back.
        viewModel.getStores(cityId.toInt())
    }

    /** With the permission granted, the map shows the user's location. */
    private fun checkPermissionResults(granted: Boolean) {
        // The result can arrive while the fragment has no view, so the binding is touched only
        // while a view exists.
        if (granted && view != null) binding.map.refresh()
    }

    override val destinationId: Int = R.id.storesFragment
    override fun shouldShowBottomNav(): Boolean = false

    companion object
}
