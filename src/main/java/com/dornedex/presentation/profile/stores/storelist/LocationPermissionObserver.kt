/*
 * Handles a location permission result. It always re-emits a filter request for the fragment's
 * current page, and only when permission is granted it fetches the user's location in the view
 * lifecycle scope.
 */
package com.dornedex.presentation.profile.stores.storelist

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LocationPermissionObserver(
    private val fragment: StoreListFragment
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        fragment.viewModel.filterRequests
            .tryEmit(StoreListViewModel.FilterRequest(page = fragment.page))
        if (granted) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.getUserLocation()
            }
        }
    }
}
