package com.dornedex.presentation.profile.stores.map

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.registerForActivityResult
import androidx.fragment.app.viewModels
import androidx.media3.common.util.b_2
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentStoresMapBinding
import com.dornedex.utils.map.MapMarkerType
import `by`.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoresMapFragment : StoresMapFragmentBase(R.layout.fragment_stores_map) {
    private val viewModel: StoresMapViewModel by viewModels()
    private val binding: FragmentStoresMapBinding by viewBinding(FragmentStoresMapBinding::bind)

    /**
     * requireArguments throws if the fragment was created without arguments.
     */
    private val navArgs: StoresMapFragmentArgs by lazy { StoresMapFragmentArgs.fromBundle(requireArguments()) }
    private val cityId: Number by lazy { navArgs.cityId }

    /**
     * Registered at construction because launchers must exist before the fragment starts; results
     * go to checkPermissionResults.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        Manifest.permission.ACCESS_FINE_LOCATION,
        this::checkPermissionResults
    )

    override fun initViews() {
        b_2.k(locationPermissionLauncher)
    }

    override fun applyInsets() {
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        // Only Success updates the map, so loading or failure keeps earlier markers.
        observeDataFlow(viewModel.stores) {
            when (it) {
                is Resource.Idle, is Resource.Loading, is Resource.Failure -> Unit
                is Resource.Success -> binding.map.setData(it.data)
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.map.setMarkerType(MapMarkerType.STORES, { _, _ ->
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume; repeats after a successful load are ignored.
        viewModel.getStores(cityId.toInt())
    }

    override fun getViewBinding(): FragmentStoresMapBinding = binding

    override fun getDestinationId(): Int = R.id.storesFragment
    override fun shouldShowBottomNav(): Boolean = false

    companion object
}
