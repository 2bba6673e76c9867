/*
 * Holds the stores for one city as a state flow of Resource values that starts as loading. It
 * fills that flow through launchLoadDataFlow with the repository lookup for the given city id.
 */
package com.dornedex.presentation.profile.stores.map

import com.dornedex.data.model.Store
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.ProductRepository
import com.dornedex.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class StoresMapViewModel @Inject constructor(
    private val destinations: StoresMapDestinations,
    private val storesRepository: ProductRepository
) : BaseViewModel() {
    private val state =
        MutableStateFlow<Resource<List<Store>>>(Resource.loading())
    val stores = state.asStateFlow()

    fun getStores(cityId: Int) {
        // Stores that were already loaded are not requested again
        if (state.value !is Resource.Success) {
            // The initial Loading and a Failure both pass the check, so either one starts a
            // request.
            launchLoadDataFlow(state) {
                storesRepository.getItemById(cityId)
            }
        }
    }
}
