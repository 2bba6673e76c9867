/*
 * Shows pickup points on a map, choosing both the data stream and the marker style from the pickup
 * type passed in the navigation arguments. Items come from the view model scoped to the delivery
 * pickup nav graph, so the map shares its state with the pickup screen. Failures are sent to a
 * separate map view model for logging.
 */
package com.dornedex.presentation.order.pickup.map

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.registerForActivityResult
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.data.model.BaseItem
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.pickup.PickupType
import com.dornedex.databinding.FragmentDeliveryMapBinding
import com.dornedex.presentation.order.pickup.DeliveryPickupFragmentArgs
import com.dornedex.presentation.order.pickup.DeliveryPickupViewModel
import com.dornedex.utils.map.MapMarkerType

class DeliveryMapFragment : DeliveryMapFragmentBase() {

    private val navArgs by navArgs<DeliveryPickupFragmentArgs>()

    private val mapViewModel by viewModels<PickupMapViewModel>()

    /**
     * Scoped to the deliveryPickupFragment graph, so this fragment gets the same instance and
     * filtered data as the pickup screen, not a fresh one.
     */
    private val pickupViewModel: DeliveryPickupViewModel by hiltNavGraphViewModels(R.id.deliveryPickupFragment)

    /**
     * Registered when the fragment is constructed; the result callback is empty, so granting or
     * denying changes nothing here.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        Manifest.permission.ACCESS_FINE_LOCATION
    ) {}

    fun requestLocationPermission() {
        // Passes Unit because the permission string was already bound at registration.
        locationPermissionLauncher.launch(Unit)
    }

    override val binding: FragmentDeliveryMapBinding by viewBinding(FragmentDeliveryMapBinding::bind)

    override val destinationId = R.id.deliveryPickupFragment

    override val enableBackHandling = true

    override fun initViews() {}

    override fun observeData() = with(pickupViewModel) {
        // Store pickups observe filteredLoading; every other type observes filteredResults.
        if (navArgs.pickupType == PickupType.STORE) {
            filteredLoading.observeFlow {
                // Only Success reaches the map; Loading, Failure and Idle leave the markers
                // already shown in place.
                when (it) {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success -> binding.map.setData(it.data as List<BaseItem<*>>)
                    is Resource.Idle -> Unit
                }
                // A second pass over the same emission logs only failures, with their status code
                // and message.
                when (it) {
                    is Resource.Loading -> Unit
                    is Resource.Failure -> mapViewModel.logCheckoutError(it.error.statusCode, it.error.message)
                    is Resource.Success, is Resource.Idle -> Unit
                }
            }
        } else {
            filteredResults.observeFlow {
                when (it) {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success -> binding.map.setData(it.data as List<BaseItem<*>>)
                    is Resource.Idle -> Unit
                }
                when (it) {
                    is Resource.Loading -> Unit
                    is Resource.Failure -> mapViewModel.logCheckoutError(it.error.statusCode, it.error.message)
                    is Resource.Success, is Resource.Idle -> Unit
                }
            }
        }
        // Gives the with block, and so observeData, a Unit result.
        Unit
    }

    override fun restoreState(savedInstanceState: Bundle?) = with(binding) {
        // The when must cover every PickupType; the second argument is a callback that pops the
        // back stack.
        map.setMarkerType<BaseItem<*>>(
            when (navArgs.pickupType) {
                PickupType.STORE -> MapMarkerType.STORES
                PickupType.BOXBERRY -> MapMarkerType.BOXBERRY
                PickupType.FIVEPOST -> MapMarkerType.FIVEPOST
            },
            { findNavController().popBackStack() }
        )
        // Sends a view event each time state is restored.
        mapViewModel.viewAnalytic()
    }

    companion object
}
